/*
 * Runs the asynchronous enhancement pipeline for captured bitmaps. A static table maps each
 * EnhancementType to preset options. enhance copies the preset, adds fixRotation, crops and
 * rotates on the background executor, and then runs pipeline step 1. processBitmap chains optional
 * shadow removal, pipeline step 0 and BackgroundRemover on the same executor. Each stage receives
 * the bitmap that the previous stage's future produced.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class ImageEnhancer {
  public static final Logger5 logger = Logger5.l("com/google/area120/paperwork/android/image/enhancement/CaptureImageProcessor");
  private static final EnhancementOptions defaultOptions;
  private static final EnhancementOptions mediumOptions;

  private static final EnhancementOptions originalOptions;
  public static final MapFactory enhancementOptions;
  public final Executor executor;
  public final ListeningExecutorService backgroundExecutor;
  public final CacheHolder cache;
  public final OptionalValue loader;
  private final OptionalValue shadowRemover;
  public final OcrEngine settings;

  static {
    // Every builder use here calls q and clears isBuilt before writing to builder.instance.
    ProtoBuilder builder = EnhancementOptions.DEFAULT_INSTANCE.s();
    if (builder.isBuilt) {
      builder.q();
      builder.isBuilt = false;
    }

    EnhancementOptions options = (EnhancementOptions) builder.instance;
    // Each field assignment is paired with its presence bit: 1 for removeShadows through 16 for
    // backgroundRemovalAmount.
    options.bitField0 |= 1;
    options.removeShadows = true;
    options.bitField0 |= 2;
    options.autoContrast = true;
    options.bitField0 |= 4;
    options.gamma = 1.0D;
    options.bitField0 |= 8;
    options.brightness = -80;
    options.bitField0 |= 16;
    // A 5% strip on every side, so a 1000-pixel-wide image gets 50-pixel borders for background
    // removal.
    options.backgroundRemovalAmount = 0.05000000074505806D;
    defaultOptions = (EnhancementOptions) builder.n();
    builder = EnhancementOptions.DEFAULT_INSTANCE.s();
    if (builder.isBuilt) {
      builder.q();
      builder.isBuilt = false;
    }

    options = (EnhancementOptions) builder.instance;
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
    // Medium keeps auto contrast but turns off shadow and background removal, so BackgroundRemover
    // returns its input unchanged.
    mediumOptions = (EnhancementOptions) builder.n();
    builder = EnhancementOptions.DEFAULT_INSTANCE.s();
    if (builder.isBuilt) {
      builder.q();
      builder.isBuilt = false;
    }

    options = (EnhancementOptions) builder.instance;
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
    // Original turns off shadow removal, auto contrast and background removal, and zeroes
    // brightness.
    originalOptions = (EnhancementOptions) builder.n();
    MapBuilder mapBuilder = new MapBuilder();
    mapBuilder.put(EnhancementType.UNSET, defaultOptions);
    mapBuilder.put(EnhancementType.MEDIUM, mediumOptions);
    // UNSET and BRIGHT share the same default preset.
    mapBuilder.put(EnhancementType.BRIGHT, defaultOptions);
    mapBuilder.put(EnhancementType.ORIGINAL, originalOptions);
    enhancementOptions = mapBuilder.build();
  }

  public ImageEnhancer(ListeningExecutorService backgroundExecutor, OptionalValue loader, Executor executor, OcrEngine settings, OptionalValue shadowRemover) {
    this.backgroundExecutor = backgroundExecutor;
    this.loader = loader;
    this.executor = executor;
    this.settings = settings;
    this.shadowRemover = shadowRemover;
    this.cache = CacheHolder.create();
  }

  public final ListenableFuture enhance(Bitmap bitmap, CropQuad quad, int rotation, EnhancementType type, boolean fixRotation) {
    // A type missing from the table yields null, which checkNotNull rejects with an exception.
    GeneratedMessageLite defaults = (EnhancementOptions) enhancementOptions.get(type);
    Preconditions.checkNotNull(defaults);
    ProtoBuilder builder = (ProtoBuilder) defaults.K(5);
    builder.t(defaults);
    if (builder.isBuilt) {
      builder.q();
      builder.isBuilt = false;
    }

    // Only fixRotation and its bit 32 are written on top of the preset's fields.
    EnhancementOptions options = (EnhancementOptions) builder.instance;
    options.bitField0 |= 32;
    options.fixRotation = fixRotation;
    options = (EnhancementOptions) builder.n();
    return FutureOperations.transformAsync(this.cropAndRotate(bitmap, quad, rotation), new PipelineStep(this, options, 1), this.backgroundExecutor);
  }

  public final ListenableFuture cropAndRotate(Bitmap bitmap, CropQuad quad, int rotation) {
    try (TraceSection trace = PermissionChecker.startTrace("cropAndRotate")) {
      // Cropping runs as CropRotateCallable mode 3 on the background executor, and attach links
      // the trace section to the future.
      ListenableFuture future = this.backgroundExecutor.submit(Propagation.wrapCallableWithTrace(new CropRotateCallable(bitmap, quad, rotation, 3)));
      trace.attach(future);
      return future;
    }
  }

  public final ListenableFuture processBitmap(Bitmap bitmap, EnhancementOptions options) {
    ListenableFuture future;
    if (options.removeShadows) {
      try (TraceSection trace = PermissionChecker.startTrace("Shadow Removal")) {
        // When no shadow remover is present, or falls back to an already-completed future holding
        // the original bitmap.
        future = (ListenableFuture) this.shadowRemover.transform(new FunctionDispatcher(bitmap, 1)).or(ImmediateFutures.immediateFuture(bitmap));
        trace.attach(future);
      }
    } else {
      future = Futures.immediateFuture(bitmap);
    }

    PipelineStep step = new PipelineStep(this, options, 0);
    ListeningExecutorService executorService = this.backgroundExecutor;
    // Step 0 waits on the shadow-removal result, so the order is shadows, then step 0, then
    // background removal.
    future = FutureOperations.transformAsync(future, step, executorService);
    BackgroundRemover remover = new BackgroundRemover(options);
    executorService = this.backgroundExecutor;
    return FutureOperations.transform(future, remover, executorService);
  }
}
