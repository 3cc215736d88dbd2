/*
 * Builds one new object on each get() call from two delegate providers, and kind chooses the
 * recipe: executors, camera callback holders, settings holders, shared preferences, tracers and
 * immutable sets copied from config. Some cases call a provider and then discard its result, or
 * call ensureInitialized before reading the other provider. The constructors differ only in a
 * trailing tag array, which is never stored, and in parameter order: the three-argument
 * constructor takes primary first, and every tag overload takes secondary first. The static
 * helpers fix the kind and pick a constructor, so which constructor they pick decides which
 * argument becomes primary.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Supplier whose {@code kind} selects which object it builds from its two delegate providers.
 */
public final class DependencyFactory implements DependencySupplier {

  /**
   * Fixed at construction. Any value above 19 reaches the default branch, which builds the same
   * set as cases 16 and 19.
   */
  private final int kind;
  /**
   * The meaning depends on kind: some cases call its get(), while others cast it to a narrower
   * provider type and use that type's own accessor.
   */
  private final DelegateProvider<?> primary;
  private final DelegateProvider<?> secondary;

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        CaptureSource captureSource = ((CaptureSourceProvider) primary).get();
        ImmutableSet mediaRecorderMap = (ImmutableSet) secondary.get();
        return new FrameCallbackHandler(captureSource, mediaRecorderMap);
      }
      case 1: {
        RestrictionConfig audioFocusCondition = (RestrictionConfig) primary.get();
        Object audioListenerCreator = secondary;
        // The provider's create() is called only when the restriction is enabled; otherwise a
        // NoOpListener is returned and the provider is never asked.
        return audioFocusCondition.enabled
            ? ((AudioRestrictionControllerProvider) audioListenerCreator).create()
            : new NoOpListener();
      }
      case 2: {
        // Secondary is called on the next line but its value is discarded, so only the executor
        // from primary reaches the adapter, together with the constant 2.
        Executor executor9 = (Executor) primary.get();
        ((CameraProvider) secondary).get();
        ExecutorAdapter executorAdapter = new ExecutorAdapter(executor9, 2);
        return new ComponentHolder(executorAdapter);
      }
      case 3: {
        ((ParamsProvider) primary).get();
        // Primary was fetched and discarded just above. The device info gets absent optionals in
        // three slots and a fixed set of three capture-request keys.
        ComponentHolder componentHolder3 = ((SessionProvider) secondary).create();
        AbsentOptional baseProxyConfig2 = AbsentOptional.INSTANCE;
        ImmutableSet globalAfTriggers2 =
            ImmutableSet.of(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AE_LOCK, CaptureRequest.CONTROL_AWB_LOCK);
        AbsentOptional emptyValue;
        // Both names point to the same absent singleton, so the third and fourth constructor
        // arguments are the same object.
        AbsentOptional emptyValueCopy = emptyValue = AbsentOptional.INSTANCE;
        return new DeviceInfo(
            baseProxyConfig2,
            globalAfTriggers2,
            emptyValue,
            emptyValueCopy,
            componentHolder3,
            null,
            null,
            null);
      }
      case 4: {
        SettingsSource settingsSource3 = (SettingsSource) secondary.get();
        // Secondary is resolved before primary's create(), so the settings source is fetched
        // first.
        ComponentHolder componentHolder4 = ((SessionProvider) primary).create();
        return new SettingsHolder(settingsSource3, componentHolder4, null, null, null);
      }
      case 5: {
        Pipeline imageCopy2CameraFilter2 = (Pipeline) secondary.get();
        ImageViewHelper controlCharacteristicsHandler5 = (ImageViewHelper) primary.get();
        return new ComponentHolder(imageCopy2CameraFilter2, controlCharacteristicsHandler5, null, null);
      }
      case 6: {
        // The handler from secondary is fetched but not passed on; the result wraps only the
        // capture source.
        FrameCallbackHandler filterManager3 = (FrameCallbackHandler) secondary.get();
        CaptureSource captureSource = ((CaptureSourceProvider) primary).get();
        return new FrameCallbackHandler(captureSource);
      }
      case 7: {
        ListeningScheduledExecutorService executorHandle = ((ExecutorProvider) secondary).get();
        // The map provider holds an optional Boolean directly rather than through get(), and an
        // absent value counts as false. True wraps the executor through
        // FrameCallbackHandler.wrapExecutor; false uses the plain Guava listening decorator.
        boolean checkThread = ((Boolean) ((OptionalValue) ((MapProvider) primary).value).orElse(Boolean.valueOf(false))).booleanValue();
        return checkThread ? FrameCallbackHandler.wrapExecutor(executorHandle) : MoreExecutors.listeningDecorator(executorHandle);
      }
      case 8: {
        FrameCallbackHandler frameCallbackHandler = (FrameCallbackHandler) primary.get();
        Handler handler = ((HandlerProvider) secondary).get();
        // Only the Handler from secondary reaches the executor; the value from primary is fetched
        // first and then dropped.
        return new HandlerBackedExecutor(handler);
      }
      case 9: {
        Context context = ((ContextProvider) primary).get();
        ListeningExecutorService listeningExecutor = (ListeningExecutorService) secondary.get();
        return new ContextualExecutor(context, listeningExecutor);
      }
      case 10: {
        ItemResolver itemResolver = (ItemResolver) secondary.get();
        FrameCallbackHandler frameCaptureMonitor2 = (FrameCallbackHandler) primary.get();
        // Both providers are called, but the returned handler is built with no arguments.
        return new FrameCallbackHandler();
      }
      case 11: {
        // The set is read directly from the map provider's value, not through get().
        Set fileOutputOptions = (Set) ((MapProvider) secondary).value;
        ProfileConfig viewMetricsHolder2 = (ProfileConfig) primary.get();
        KeyMatcher stableIdKeyFactory = DefaultMatchers.INSTANCE;
        ImmutableSet.Builder builder = ImmutableSet.builder();
        builder.addAll(fileOutputOptions);
        // add() puts the profile's values object in as one extra element rather than merging its
        // contents. Duplicates collapse because the result is an ImmutableSet.
        builder.add(viewMetricsHolder2.values);
        ImmutableSet builtMap = builder.build();
        return new Holder(builtMap);
      }
      case 12: {
        Context context20 = ((ContextProvider) primary).get();
        // or() on the optional from secondary is given, as its alternative, a ValueProvider built
        // from the context and the constant 16. The provider that results is then asked for the
        // SharedPreferences.
        SharedPreferences sharedPreferences3 = (SharedPreferences) ((DelegateProvider) ((OptionalValue) secondary.get()).or(new ValueProvider(context20, 16))).get();
        NullChecks.requireNonNull(sharedPreferences3);
        return sharedPreferences3;
      }
      case 13: {
        ListeningScheduledExecutorService fillerExecutor = (ListeningScheduledExecutorService) primary.get();
        Tracer metricsFactory = (Tracer) secondary.get();
        return new TraceWrapper(fillerExecutor, metricsFactory);
      }
      case 14: {
        ExecutorSettings extraGlobalSettings9 = (ExecutorSettings) secondary.get();
        Holder flagsHolder2 = ((HolderProvider) primary).get();
        // A configured executor takes precedence. The holder from primary is fetched in either
        // case but is only consulted when a pool has to be built.
        ListeningScheduledExecutorService executor3 = extraGlobalSettings9.executor;
        if (executor3 == null) {
          // No executor configured: build a scheduled pool of the configured size.
          int poolSize2 = extraGlobalSettings9.poolSize;
          int priority6 = extraGlobalSettings9.priority;
          java.util.concurrent.ThreadFactory namedThreadFactory2 = new PriorityThreadFactory(
              priority6);
          DefaultRejectHandler defaultRejectHandler2 = new DefaultRejectHandler();
          ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = new ScheduledThreadPoolExecutor(
              poolSize2, namedThreadFactory2, defaultRejectHandler2);
          // With ScheduledThreadPoolExecutor the core size already sets the thread count, because
          // its queue is unbounded; setting the maximum to the same value keeps the two
          // consistent.
          scheduledThreadPoolExecutor2.setMaximumPoolSize(poolSize2);
          // Callers receive whatever resolveExecutor returns for the decorated pool, not the raw
          // pool itself.
          executor3 = flagsHolder2.resolveExecutor(MoreExecutors.listeningDecorator(scheduledThreadPoolExecutor2));
        }
        NullChecks.requireNonNull(executor3);
        return executor3;
      }
      case 15: {
        Context context30 = ((ContextProvider) primary).get();
        TracerConfig tracerConfig = (TracerConfig) secondary.get();
        return new Tracer(context30, tracerConfig);
      }
      case 16: {
        ((Initializer) secondary).ensureInitialized();
        // ensureInitialized on secondary runs before primary is read, so the config is copied only
        // after initialization.
        return ImmutableSet.copyOf((Config) primary.get());
      }
      case 17: {
        ((Initializer) secondary).ensureInitialized();
        HealthStatsUtil healthStatsUtil = (HealthStatsUtil) primary.get();
        NullChecks.requireNonNull(healthStatsUtil);
        return healthStatsUtil;
      }
      case 18: {
        OptionalValue healthStatsCollection2 = (OptionalValue) ((MapProvider) secondary).value;
        DelegateProvider<?> configProvider = primary;
        ImmutableSet immutableList;
        // When the optional is absent, the result is an empty set and primary is never called.
        // Only a present value causes the config to be fetched and copied.
        if (!healthStatsCollection2.isPresent()) {
          immutableList = ImmutableSet.of();
        } else {
          immutableList = ImmutableSet.copyOf((Config) configProvider.get());
        }
        NullChecks.requireNonNull(immutableList);
        return immutableList;
      }
      case 19: {
        ((Initializer) secondary).ensureInitialized();
        return ImmutableSet.copyOf((Config) primary.get());
      }
      default: {
        ((Initializer) secondary).ensureInitialized();
        return ImmutableSet.copyOf((Config) primary.get());
      }
    }
  }

  /**
   * This is the only constructor that takes primary first; withSingleton and withLazy use it.
   */
  public DependencyFactory(DelegateProvider<?> primary, DelegateProvider<?> secondary, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * The tag only selects this overload and is not kept. The helpers pass a typed null to reach a
   * specific overload.
   */
  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, byte[] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, char[] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, float[] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, int[] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, short[] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, boolean[] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, byte[][] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, char[][] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, float[][] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, int[][] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, short[][] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  public DependencyFactory(DelegateProvider<?> secondary, DelegateProvider<?> primary, int kind, boolean[][] tag) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  /**
   * Uses the three-argument constructor, so first becomes primary (the context provider) and
   * second the listening executor.
   */
  public static DependencyFactory withSingleton(DelegateProvider<?> first, DelegateProvider<?> second) {
    return new DependencyFactory(first, second, 9);
  }

  /**
   * Goes through a tag overload, so the order is swapped: first becomes secondary and second
   * becomes primary. The same holds for every helper below except withLazy.
   */
  public static DependencyFactory withDeferred(DelegateProvider<?> first, DelegateProvider<?> second) {
    return new DependencyFactory(first, second, 10, (boolean[]) null);
  }

  public static DependencyFactory withFloat(DelegateProvider<?> first, DelegateProvider<?> second) {
    return new DependencyFactory(first, second, 11, (float[]) null);
  }

  public static DependencyFactory withLazy(DelegateProvider<?> first, DelegateProvider<?> second) {
    return new DependencyFactory(first, second, 12);
  }

  public static DependencyFactory withCharArray(DelegateProvider<?> first, DelegateProvider<?> second) {
    return new DependencyFactory(first, second, 16, (char[][]) null);
  }

  public static DependencyFactory withShort(DelegateProvider<?> first, DelegateProvider<?> second) {
    return new DependencyFactory(first, second, 17, (short[][]) null);
  }

  public static DependencyFactory withIntArray(DelegateProvider<?> first, DelegateProvider<?> second) {
    return new DependencyFactory(first, second, 18, (int[][]) null);
  }
}
