/*
 * Serves many dependency bindings from one class. The id fixed at construction picks a branch of
 * get, and each branch reads the three delegate fields in its own way, casting them to the
 * concrete provider types it expects. Most branches build a new object on every call; some return
 * a delegate's value directly or after a null check. The constructors differ only in which
 * argument position fills which field, told apart by the type of the last parameter, so choosing
 * the wrong overload rewires the branches. The static factories pin ids 8, 9 and 12.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.os.StrictMode.ThreadPolicy;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingProvider implements Provider {
  /**
   * This is the branch selector for get. Ids 0 to 19 have their own case; any other value,
   * negatives included, reaches the default.
   */
  private final int id;
  private final DelegateProvider providerA;
  private final DelegateProvider providerB;
  private final DelegateProvider providerC;

  /** Builds the binding selected by {@code id}; the default branch serves every id above 19. */
  @Override
  public final Object get() {
    // This is the fallback for orDefault in cases 5 to 7; when the flag is absent, the executor
    // gets the FutureHelper decoration.
    Boolean defaultValue = false;
    switch (id) {
      case 0:
        {
          // Values are read from A, B and C in turn, and a new FlagManager is made on every call
          // rather than cached.
          Pipeline pipeline = (Pipeline) this.providerA.get();
          StreamRegistry registry = (StreamRegistry) this.providerB.get();
          StreamStateHolder states = (StreamStateHolder) this.providerC.get();
          return new FlagManager(pipeline, registry, states, null, null, null, null, null);
        }
      case 1:
        {
          // providerA must really be a ComponentHolderFactory and providerC a MapProvider, or the
          // casts throw ClassCastException; the MapProvider's value field is read directly, not
          // through get.
          ScheduledExecutorService service = (ScheduledExecutorService) this.providerB.get();
          ComponentHolder logger = ((ComponentHolderFactory) this.providerA).get();
          OptionalValue optional = (OptionalValue) ((MapProvider) this.providerC).value;
          return new CameraSession(service, logger, optional, null, null, null);
        }
      case 2:
        {
          DelegateProvider singleCameraProvider = this.providerB;
          ComponentHolder logger = ((ComponentHolderFactory) this.providerC).get();
          // Only a count of exactly 1 takes the single-camera path. Any other count, 0 included,
          // logs the warning and builds a MultiCameraDeviceManager; for example, a count of 2
          // gives MultiCameraDeviceManager(adapter, 2).
          int cameraCount = ((CameraCountFactory) this.providerA).cameraCount();
          Object manager;
          if (cameraCount == 1) {
            manager = ((SingleCameraProvider) singleCameraProvider).get();
          } else {
            logger.withTag("MultiCameraManager")
                .warn("WARNING: MultiCamera Device Manager enabled. Using overlapping cameras may not work or cause unusual errors on some devices.");
            // The adapter wraps the same single-camera provider, unresolved, together with the
            // constant 1.
            ProviderAdapter adapter = new ProviderAdapter(singleCameraProvider, 1);
            manager = new MultiCameraDeviceManager(adapter, cameraCount);
          }
          return manager;
        }
      case 3:
        {
          CloseableGroup parentGroup = (CloseableGroup) this.providerA.get();
          SessionHandle session = (SessionHandle) this.providerC.get();
          ComponentHolder logger = ((ComponentHolderFactory) this.providerB).get();
          // A fresh child group is made on each call, and its handler is created with that group
          // under the name ShutdownHndlr.
          CloseableGroup shutdownGroup = new CloseableGroup();
          Handler handler = FrameCallbackHandler.createHandler(shutdownGroup, "ShutdownHndlr");
          ComponentHolder frameServerLogger = logger.withTag("FrameServer");
          // When this DelayedCloser is closed, it posts a TaskRunnable carrying the child group
          // onto this handler 2000 ms later. The child group itself is returned so that other
          // bindings can add to it.
          parentGroup.add(new DelayedCloser(handler, frameServerLogger, session, shutdownGroup, null, null, null));
          return shutdownGroup;
        }
      case 4:
        {
          CloseableGroup group = (CloseableGroup) this.providerA.get();
          Handler handler = (Handler) this.providerC.get();
          ComponentHolder logger = ((ComponentHolderFactory) this.providerB).get();
          // The same HandlerShutdown instance is both added to the group and returned, so the
          // group and the caller share one object.
          HandlerShutdown shutdown = new HandlerShutdown(handler, logger, null, null, null);
          group.add(shutdown);
          return shutdown;
        }
      case 5:
        {
          ListeningScheduledExecutorService executor = ((ExecutorFactory) this.providerB).executor();
          OptionalValue flag = (OptionalValue) ((MapProvider) this.providerC).value;
          ExecutorResolver resolver = ((SharedExecutorResolverFactory) this.providerA).get();
          ListeningScheduledExecutorService resolved;
          // A flag that is present and true picks FrameCallbackHandler.decorate; an absent or
          // false flag picks FutureHelper.decorate.
          if ((Boolean) flag.orDefault(defaultValue)) {
            resolved = resolver.resolveExecutor(FrameCallbackHandler.decorate(executor));
          } else {
            resolved = resolver.resolveExecutor(FutureHelper.decorate(executor));
          }
          // If resolveExecutor returns null, NullPointerException is thrown here instead of a null
          // reaching the caller.
          Preconditions.checkNotNull(resolved);
          return resolved;
        }
      case 6:
        {
          // The body matches case 5; the result differs only through the delegates this instance
          // was built with.
          ListeningScheduledExecutorService executor = ((ExecutorFactory) this.providerB).executor();
          OptionalValue flag = (OptionalValue) ((MapProvider) this.providerC).value;
          ExecutorResolver resolver = ((SharedExecutorResolverFactory) this.providerA).get();
          ListeningScheduledExecutorService resolved;
          if ((Boolean) flag.orDefault(defaultValue)) {
            resolved = resolver.resolveExecutor(FrameCallbackHandler.decorate(executor));
          } else {
            resolved = resolver.resolveExecutor(FutureHelper.decorate(executor));
          }
          Preconditions.checkNotNull(resolved);
          return resolved;
        }
      case 7:
        {
          // The body matches cases 5 and 6.
          ListeningScheduledExecutorService executor = ((ExecutorFactory) this.providerB).executor();
          OptionalValue flag = (OptionalValue) ((MapProvider) this.providerC).value;
          ExecutorResolver resolver = ((SharedExecutorResolverFactory) this.providerA).get();
          ListeningScheduledExecutorService resolved;
          if ((Boolean) flag.orDefault(defaultValue)) {
            resolved = resolver.resolveExecutor(FrameCallbackHandler.decorate(executor));
          } else {
            resolved = resolver.resolveExecutor(FutureHelper.decorate(executor));
          }
          Preconditions.checkNotNull(resolved);
          return resolved;
        }
      case 8:
        {
          // The dispatcher comes from C, the registry from A and the settings from B's factory.
          // The id-8 factory maps its first, second and third arguments to C, A and B, so those
          // arguments supply dispatcher, registry and settings in that order.
          EventDispatcher dispatcher = (EventDispatcher) this.providerC.get();
          EventListenerRegistry registry = (EventListenerRegistry) this.providerA.get();
          RouterSettings settings = ((RouterSettingsFactory) this.providerB).get();
          return new EventRouter(dispatcher, registry, settings, null, null, null, null);
        }
      case 9:
        // The delegates themselves are passed, not their values, in the order B, A, C. Through the
        // id-9 factory, that order equals its first, second and third arguments.
        return new NoOptimizer(providerB, providerA, providerC);
      case 10:
        {
          DelegateProvider enabledExecutor = this.providerC;
          DelegateProvider disabledExecutor = this.providerA;
          Executor executor;
          // Only the chosen delegate's get is called: enabled reads C and disabled reads A, so the
          // other executor is never obtained here. A null executor throws NullPointerException.
          if (((FeatureConfig) this.providerB.get()).enabled) {
            executor = (Executor) enabledExecutor.get();
          } else {
            executor = (Executor) disabledExecutor.get();
          }
          Preconditions.checkNotNull(executor);
          return executor;
        }
      case 11:
        {
          Context context = ((ContextProvider) this.providerC).get();
          OptionalValue optional = ((OptionalProvider) this.providerA).optional();
          // providerB's value is cast to String for the name; a value of any other type throws
          // ClassCastException.
          String name = (String) this.providerB.get();
          return new NamedTargetContext(context, optional, name);
        }
      case 12:
        {
          DelegateProvider delegate = this.providerB;
          // Through the id-12 factory, A is the second argument (its MapProvider value is used)
          // and C is the third (the Context). B is the first argument, passed on unresolved with
          // the constant 1.
          OptionalValue optional = (OptionalValue) ((MapProvider) this.providerA).value;
          Context context = ((ContextProvider) this.providerC).get();
          return new ContextFactory(optional, context, delegate, 1);
        }
      case 13:
        {
          Executor executor = (Executor) this.providerA.get();
          ThreadPolicy policy = (ThreadPolicy) this.providerB.get();
          FrameCallbackHandler handler = (FrameCallbackHandler) this.providerC.get();
          return new ThreadChecks(null);
        }
      case 14:
        {
          OptionalValue optional = (OptionalValue) ((MapProvider) this.providerB).value;
          ((ConfigOptionFactory) this.providerA).optional();
          DelegateProvider optionProvider = this.providerC;
          // This runs before providerC is asked, so an exception here stops the branch before any
          // option is fetched.
          optional.get();
          ConfigOption option = (ConfigOption) optionProvider.get();
          // A null option from providerC throws NullPointerException here.
          Preconditions.checkNotNull(option);
          return option;
        }
      case 15:
        {
          OptionalValue optional = (OptionalValue) ((MapProvider) this.providerB).value;
          ((ConfigOptionFactory) this.providerA).optional();
          DelegateProvider taskProvider = this.providerC;
          optional.get();
          // The single task from providerC is wrapped in a one-element set; Guava's
          // ImmutableSet.of throws NullPointerException on a null task.
          return ImmutableSet.of((StartupTask) taskProvider.get());
        }
      case 16:
        {
          Random random = (Random) this.providerB.get();
          ShuffleSource source = (ShuffleSource) this.providerC.get();
          FrameCallbackHandler handler = (FrameCallbackHandler) this.providerA.get();
          return new Shuffler(random, source);
        }
      case 17:
        {
          Context context = ((ContextProvider) this.providerC).get();
          Set firstSet = ((SetProvider<?>) this.providerA).get();
          Set secondSet = ((SetProvider<?>) this.providerB).get();
          // A's set is passed first and B's set second.
          return new ContextSets(context, firstSet, secondSet);
        }
      case 18:
        {
          Context context = ((ContextProvider) this.providerC).get();
          OptionalValue optional = ((ConfigOptionFactory) this.providerA).optional();
          ClearcutConfig config = ((ClearcutConfigFactory) this.providerB).get();
          // TransmitterFactory.create is called on every get, not once per provider.
          ClearcutMetricSnapshotTransmitter transmitter = TransmitterFactory.create();
          return new ClearcutReporter(context, optional, config, transmitter);
        }
      case 19:
        {
          ComponentHolder logger = ((RootComponentHolderFactory) this.providerC).get();
          Map firstMap = ((MapFactory) this.providerA).map;
          Map secondMap = ((MapFactory) this.providerB).map;
          // The maps are passed crossed, providerB's map before providerA's, so swapping the
          // delegates swaps these constructor arguments.
          return new MapCombiner(logger, secondMap, firstMap, null, null, null);
        }
      default:
        {
          // Any id outside 0 to 19 arrives here, so an unknown id builds an ExecutorRunner instead
          // of failing.
          RunnerConfig config = ((RunnerConfigFactory) this.providerC).get();
          OptionalValue optional = (OptionalValue) ((MapProvider) this.providerA).value;
          TaskExecutor executor = (TaskExecutor) this.providerB.get();
          return new ExecutorRunner(config, optional, executor, null, null, null);
        }
    }
  }

  public SwitchingProvider(DelegateProvider providerA,
                           DelegateProvider providerB,
                           DelegateProvider providerC,
                           int id) {
    // Fields are filled in argument order A, B, C. The other overloads each use their own order,
    // so the same three arguments can wire different fields.
    this.id = id;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerA,
                           ValueProvider providerC,
                           int id,
                           byte[] unused) {
    // The order here is B, A, C. The ValueProvider arguments fit DelegateProvider fields, so
    // ValueProvider must be assignable to DelegateProvider.
    this.id = id;
    this.providerB = providerB;
    this.providerA = providerA;
    this.providerC = providerC;
  }

  public SwitchingProvider(ValueProvider providerC,
                           ValueProvider providerA,
                           ValueProvider providerB,
                           int id,
                           byte[] unused,
                           byte[] unused1) {
    // The order is C, A, B, shared with the char[][], int[][], boolean[][], float[][][], int[][][]
    // and boolean[][][] overloads.
    this.id = id;
    this.providerC = providerC;
    this.providerA = providerA;
    this.providerB = providerB;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerC,
                           ValueProvider providerA,
                           int id,
                           char[] unused) {
    // The order is B, C, A, shared with the float[], boolean[], byte[][] and short[][][]
    // overloads.
    this.id = id;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerA = providerA;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerC,
                           ValueProvider providerA,
                           int id,
                           float[] unused) {
    // The order is B, C, A, as in the char[] overload.
    this.id = id;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerA = providerA;
  }

  public SwitchingProvider(DelegateProvider providerA,
                           DelegateProvider providerC,
                           DelegateProvider providerB,
                           int id,
                           int[] unused) {
    // The order is A, C, B, shared with the short[] overload.
    this.id = id;
    this.providerA = providerA;
    this.providerC = providerC;
    this.providerB = providerB;
  }

  public SwitchingProvider(DelegateProvider providerA,
                           DelegateProvider providerC,
                           DelegateProvider providerB,
                           int id,
                           short[] unused) {
    // The order is A, C, B, as in the int[] overload.
    this.id = id;
    this.providerA = providerA;
    this.providerC = providerC;
    this.providerB = providerB;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerC,
                           ValueProvider providerA,
                           int id,
                           boolean[] unused) {
    // The order is B, C, A.
    this.id = id;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerA = providerA;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerC,
                           ValueProvider providerA,
                           int id,
                           byte[][] unused) {
    // The order is B, C, A.
    this.id = id;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerA = providerA;
  }

  public SwitchingProvider(ValueProvider providerC,
                           ValueProvider providerA,
                           ValueProvider providerB,
                           int id,
                           char[][] unused) {
    // The order is C, A, B; the id-8 factory uses this overload.
    this.id = id;
    this.providerC = providerC;
    this.providerA = providerA;
    this.providerB = providerB;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerA,
                           ValueProvider providerC,
                           int id,
                           float[][] unused) {
    // The order is B, A, C; the id-12 factory uses this overload.
    this.id = id;
    this.providerB = providerB;
    this.providerA = providerA;
    this.providerC = providerC;
  }

  public SwitchingProvider(ValueProvider providerC,
                           ValueProvider providerA,
                           ValueProvider providerB,
                           int id,
                           int[][] unused) {
    // The order is C, A, B.
    this.id = id;
    this.providerC = providerC;
    this.providerA = providerA;
    this.providerB = providerB;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerA,
                           ValueProvider providerC,
                           int id,
                           short[][] unused) {
    // The order is B, A, C; the id-9 factory uses this overload.
    this.id = id;
    this.providerB = providerB;
    this.providerA = providerA;
    this.providerC = providerC;
  }

  public SwitchingProvider(ValueProvider providerC,
                           ValueProvider providerA,
                           ValueProvider providerB,
                           int id,
                           boolean[][] unused) {
    // The order is C, A, B.
    this.id = id;
    this.providerC = providerC;
    this.providerA = providerA;
    this.providerB = providerB;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerA,
                           ValueProvider providerC,
                           int id,
                           byte[][][] unused) {
    // The order is B, A, C.
    this.id = id;
    this.providerB = providerB;
    this.providerA = providerA;
    this.providerC = providerC;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerA,
                           ValueProvider providerC,
                           int id,
                           char[][][] unused) {
    // The order is B, A, C.
    this.id = id;
    this.providerB = providerB;
    this.providerA = providerA;
    this.providerC = providerC;
  }

  public SwitchingProvider(ValueProvider providerC,
                           ValueProvider providerA,
                           ValueProvider providerB,
                           int id,
                           float[][][] unused) {
    // The order is C, A, B.
    this.id = id;
    this.providerC = providerC;
    this.providerA = providerA;
    this.providerB = providerB;
  }

  public SwitchingProvider(ValueProvider providerC,
                           ValueProvider providerA,
                           ValueProvider providerB,
                           int id,
                           int[][][] unused) {
    // The order is C, A, B.
    this.id = id;
    this.providerC = providerC;
    this.providerA = providerA;
    this.providerB = providerB;
  }

  public SwitchingProvider(ValueProvider providerB,
                           ValueProvider providerC,
                           ValueProvider providerA,
                           int id,
                           short[][][] unused) {
    // The order is B, C, A.
    this.id = id;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerA = providerA;
  }

  public SwitchingProvider(ValueProvider providerC,
                           ValueProvider providerA,
                           ValueProvider providerB,
                           int id,
                           boolean[][][] unused) {
    // The order is C, A, B.
    this.id = id;
    this.providerC = providerC;
    this.providerA = providerA;
    this.providerB = providerB;
  }

  public static SwitchingProvider forOptimizerExecutorSupplierNamedSuppliesOfIBoolean(
      ValueProvider first, ValueProvider second, ValueProvider third) {
    // Builds id 8 through the char[][] overload, so the first argument goes to C, the second to A
    // and the third to B.
    return new SwitchingProvider(first, second, third, 8, (char[][]) null);
  }

  public static SwitchingProvider forOptimizerExecutorSupplierNamedSuppliesOfIBoolean2(
      ValueProvider first, ValueProvider second, ValueProvider third) {
    // Builds id 9 through the short[][] overload: the first argument goes to B, the second to A
    // and the third to C.
    return new SwitchingProvider(first, second, third, 9, (short[][]) null);
  }

  public static SwitchingProvider forOptimizerExecutorSupplierNamedSuppliesOfIBoolean3(
      ValueProvider first, ValueProvider second, ValueProvider third) {
    // Builds id 12 through the float[][] overload: the first argument goes to B, the second to A
    // and the third to C.
    return new SwitchingProvider(first, second, third, 12, (float[][]) null);
  }
}
