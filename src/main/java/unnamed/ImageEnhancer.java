package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class ImageEnhancer {
  public static final Logger5 logger = Logger5.l("com/google/area120/paperwork/android/image/enhancement/CaptureImageProcessor");
  private static final EnhancementOptions defaultOptions;
  private static final EnhancementOptions mediumOptions;

  private static final EnhancementOptions originalOptions;
  public static final hoq enhancementOptions;
  public final Executor executor;
  public final icw backgroundExecutor;
  public final CacheHolder cache;
  public final hlc loader;
  private final hlc shadowRemover;
  public final OcrEngine settings;

  static {
    ila builder = EnhancementOptions.DEFAULT_INSTANCE.s();
    if (builder.c) {
      builder.q();
      builder.c = false;
    }

    EnhancementOptions options = (EnhancementOptions) builder.b;
    options.bitField0 |= 1;
    options.removeShadows = true;
    options.bitField0 |= 2;
    options.autoContrast = true;
    options.bitField0 |= 4;
    options.gamma = 1.0D;
    options.bitField0 |= 8;
    options.brightness = -80;
    options.bitField0 |= 16;
    options.backgroundRemovalAmount = 0.05000000074505806D;
    defaultOptions = (EnhancementOptions) builder.n();
    builder = EnhancementOptions.DEFAULT_INSTANCE.s();
    if (builder.c) {
      builder.q();
      builder.c = false;
    }

    options = (EnhancementOptions) builder.b;
    options.bitField0 |= 1;
    options.removeShadows = false;
    options.bitField0 |= 2;
    options.autoContrast = true;
    options.bitField0 |= 4;
    options.gamma = 0.8500000238418579D;
    options.bitField0 |= 8;
    options.brightness = -40;
    options.bitField0 |= 16;
    options.backgroundRemovalAmount = 0.0D;
    mediumOptions = (EnhancementOptions) builder.n();
    builder = EnhancementOptions.DEFAULT_INSTANCE.s();
    if (builder.c) {
      builder.q();
      builder.c = false;
    }

    options = (EnhancementOptions) builder.b;
    options.bitField0 |= 1;
    options.removeShadows = false;
    options.bitField0 |= 2;
    options.autoContrast = false;
    options.bitField0 |= 4;
    options.gamma = 0.0D;
    options.bitField0 |= 8;
    options.brightness = 0;
    options.bitField0 |= 16;
    options.backgroundRemovalAmount = 0.0D;
    originalOptions = (EnhancementOptions) builder.n();
    hom mapBuilder = new hom();
    mapBuilder.e(EnhancementType.UNSET, defaultOptions);
    mapBuilder.e(EnhancementType.MEDIUM, mediumOptions);
    mapBuilder.e(EnhancementType.BRIGHT, defaultOptions);
    mapBuilder.e(EnhancementType.ORIGINAL, originalOptions);
    enhancementOptions = mapBuilder.b();
  }

  public ImageEnhancer(icw backgroundExecutor, hlc loader, Executor executor, OcrEngine settings, hlc shadowRemover) {
    this.backgroundExecutor = backgroundExecutor;
    this.loader = loader;
    this.executor = executor;
    this.settings = settings;
    this.shadowRemover = shadowRemover;
    this.cache = CacheHolder.create();
  }

  public final ict enhance(Bitmap bitmap, CropQuad quad, int rotation, EnhancementType type, boolean fixRotation) {
    ilg defaults = (EnhancementOptions) enhancementOptions.get(type);
    hlf.a(defaults);
    ila builder = (ila) defaults.K(5);
    builder.t(defaults);
    if (builder.c) {
      builder.q();
      builder.c = false;
    }

    EnhancementOptions options = (EnhancementOptions) builder.b;
    options.bitField0 |= 32;
    options.fixRotation = fixRotation;
    options = (EnhancementOptions) builder.n();
    return FutureOperations.transformAsync(this.cropAndRotate(bitmap, quad, rotation), new PipelineStep(this, options, 1), this.backgroundExecutor);
  }

  public final ict cropAndRotate(Bitmap bitmap, CropQuad quad, int rotation) {
    try (TraceSection trace = PermissionChecker.startTrace("cropAndRotate")) {
      ict future = this.backgroundExecutor.submit(TracePropagation.wrapCallableWithTrace(new CropRotateCallable(bitmap, quad, rotation, 3)));
      trace.attach(future);
      return future;
    }
  }

  public final ict processBitmap(Bitmap bitmap, EnhancementOptions options) {
    ict future;
    if (options.removeShadows) {
      try (TraceSection trace = PermissionChecker.startTrace("Shadow Removal")) {
        future = (ict) this.shadowRemover.a(new FunctionDispatcher(bitmap, 1)).c(ImmediateFutures.immediateFuture(bitmap));
        trace.attach(future);
      }
    } else {
      future = ide.h(bitmap);
    }

    PipelineStep step = new PipelineStep(this, options, 0);
    icw executorService = this.backgroundExecutor;
    future = FutureOperations.transformAsync(future, step, executorService);
    BackgroundRemover remover = new BackgroundRemover(options);
    executorService = this.backgroundExecutor;
    return FutureOperations.transform(future, remover, executorService);
  }
}
