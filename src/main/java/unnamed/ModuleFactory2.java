/*
 * Acts as one Provider for many unrelated bindings: provide switches on kind and wires the three
 * delegate providers into a single object, with each provider's role depending on the case. Some
 * cases call provide on a delegate, others read a MapProvider's value field directly, and some
 * pass the delegate itself onward so the built object resolves it later. The constructors differ
 * only by a typed null marker that selects how argument positions map onto fields, and the two
 * static factory methods fix that mapping and the kind. The static helpers validate package
 * configuration for kinds 10 and 11.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableMap;

import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.app.Activity;
import android.content.Context;

import com.google.apps.tiktok.dataservice.SubscriptionMixinViewModel;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ModuleFactory2 implements Provider {
  // Selects which binding provide() builds.
  private final int kind;
  /**
   * The three delegates carry no fixed meaning; their types are known only through the casts in
   * each case of provide, so a delegate of the wrong type fails there with ClassCastException.
   */
  private final DelegateProvider firstProvider;
  private final DelegateProvider secondProvider;
  private final DelegateProvider thirdProvider;

  @Override
  public Object provide() {
    // Any kind outside 0 to 18, negative values included, builds the transport module in the
    // default branch.
    switch (this.kind) {
      case 0:
        {
          // Kinds 0, 2 and 5 share this shape with different key factories: the key comes from
          // firstProvider, the store factory from secondProvider and the FlagManager from
          // thirdProvider.
          ConfigKey key = ((HandlerKeyFactory) firstProvider).provide();
          return ((DataStoreProvider) secondProvider).provide().createStore(key, (FlagManager) thirdProvider.provide());
        }
      case 1:
        {
          // firstProvider is handed over as a provider, not resolved, so the account data object
          // chooses when to call it.
          DelegateProvider provider = firstProvider;
          Executor executor = (Executor) secondProvider.provide();
          OptionalValue optional = (OptionalValue) ((MapProvider) thirdProvider).value;
          return new ListeningPageActivityAccountData(provider, executor, optional);
        }
      case 2:
        {
          ConfigKey key = ((StoreKeyFactory) firstProvider).provide();
          return ((DataStoreProvider) secondProvider).provide().createStore(key, (FlagManager) thirdProvider.provide());
        }
      case 3:
        {
          // The switcher is resolved before the processor, so secondProvider is called first; the
          // fallback is read without calling provide.
          AccountSwitcher accountSwitcher = (AccountSwitcher) secondProvider.provide();
          AccountProcessor accountProcessor = ((AccountProcessorProvider) firstProvider).provide();
          OptionalValue fallback = (OptionalValue) ((MapProvider) thirdProvider).value;
          return new AuthRetryHandler(accountSwitcher, accountProcessor, fallback);
        }
      case 4:
        // The context comes from secondProvider, while the two executors come from firstProvider
        // and thirdProvider in that order.
        return
            new AccountProviderDelegate7(
                ((ContextProvider) secondProvider).provide(), (ListeningExecutorService) firstProvider.provide(), (ListeningExecutorService) thirdProvider.provide());
      case 5:
        {
          ConfigKey key = ((ConfigKeyFactory) firstProvider).provide();
          return ((DataStoreProvider) secondProvider).provide().createStore(key, (FlagManager) thirdProvider.provide());
        }
      case 6:
        {
          // The enabled provider is used only when the config is present and reports enabled; an
          // absent or disabled config both fall back to thirdProvider, and only the chosen
          // provider is called. A null result then fails checkNotNull with NullPointerException.
          OptionalValue config = (OptionalValue) ((MapProvider) firstProvider).value;
          DelegateProvider enabledProvider = secondProvider;
          DelegateProvider defaultProvider = thirdProvider;
          FeatureHandler handler;
          if (config.isPresent() && ((FeatureConfig) config.get()).isEnabled()) {
            handler = (FeatureHandler) enabledProvider.provide();
          } else {
            handler = (FeatureHandler) defaultProvider.provide();
          }
          Preconditions.checkNotNull(handler);
          return handler;
        }
      case 7:
        // thirdProvider's raw value is passed unchecked as the first argument.
        return
            new BuildsSystemIcings(
                ((MapProvider) thirdProvider).value,
                (IcingConfig) secondProvider.provide(),
                ((AccessLoggerFactory) firstProvider).provide());
      case 8:
        {
          FrameCallbackHandler unusedHandler = (FrameCallbackHandler) firstProvider.provide();
          // The store is fetched as Object and then cast, so a value that is not a StoreHolder
          // fails here with ClassCastException.
          Object store = secondProvider.provide();
          Executor executor = (Executor) thirdProvider.provide();
          StoreHolder storeHolder = (StoreHolder) store;
          return new SubscriptionMixinViewModel(storeHolder, executor);
        }
      case 9:
        {
          // First and third are wrapped through CapabilityUtil.resolve rather than provided here;
          // only the context is resolved at once.
          LazyValue firstLazy = CapabilityUtil.resolve(firstProvider);
          LazyValue thirdLazy = CapabilityUtil.resolve(thirdProvider);
          Context context = ((ContextProvider) secondProvider).provide();
          return new CaptureModuleMerge(firstLazy, thirdLazy, context);
        }
      case 10:
        // The argument order differs from the field order: thirdProvider's map supplies the
        // prefixes, firstProvider's map the known packages and secondProvider's value the
        // multi-commit set.
        Map bindings = providePrefixBindings(((MapSupplier) thirdProvider).provide(), ((MapSupplier) firstProvider).provide(), (Set) ((MapProvider) secondProvider).value);
        return bindings;
      case 11:
        // The set comes from secondProvider's value, the resolver from thirdProvider and the
        // known-packages map from firstProvider.
        return
            providesFreshnessOverAnalysisPkgs(
                (Set) ((MapProvider) secondProvider).value,
                (QualifiedNameResolver) thirdProvider.provide(),
                (Map) firstProvider.provide());
      case 12:
        {
          Activity activity = ((ActivityProvider) firstProvider).get();
          FlagManager flagManager = (FlagManager) secondProvider.provide();
          ExperimentState experimentState = (ExperimentState) thirdProvider.provide();
          // The constructor takes the experiment state before the flag manager, the reverse of the
          // order they are resolved in, with null as the fourth argument.
          return new SelfDetectionPatternMetadata0(activity, experimentState, flagManager, null);
        }
      case 13:
        {
          Context context = ((ContextProvider) secondProvider).provide();
          LazyValue lazy = CapabilityUtil.resolve(firstProvider);
          // thirdProvider is passed on unresolved, while firstProvider is wrapped lazily.
          return new CaptureModuleDetectionPipeline(context, lazy, thirdProvider);
        }
      case 14:
        {
          Tracer tracer = ((TracerProvider) thirdProvider).provide();
          Fragment fragment = (Fragment) ((MapProvider) firstProvider).value;
          LinkSource linkSource = (LinkSource) secondProvider.provide();
          // The fragment must already be attached; otherwise checkState fails with a message
          // naming it before anything is built.
          Checks.checkState(fragment.isAdded(), "Fragment %s was not attached to a host", fragment);
          FragmentCallback callback = new FragmentCallback(fragment, 5);
          // The same fragment feeds both the trace handler's callback and the content client, and
          // the banner wraps the two together.
          FragmentTraceHandler traceHandler = new FragmentTraceHandler(tracer, callback, 1, null, null, null, null);
          Wallpaper_FragmentContentClient contentClient = new Wallpaper_FragmentContentClient(fragment, linkSource);
          return new CardBanner7(traceHandler, contentClient, null, null, null);
        }
      case 15:
        {
          Context context = ((ContextProvider) secondProvider).provide();
          ListeningExecutorService executor = (ListeningExecutorService) thirdProvider.provide();
          FrameCallbackHandler unusedHandler = (FrameCallbackHandler) firstProvider.provide();
          return new CaptureModuleWallpaper(context, executor);
        }
      case 16:
        {
          Fragment fragment = (Fragment) ((MapProvider) thirdProvider).value;
          ((LifecycleProvider) firstProvider).provide();
          OptionalValue optional = ((OptionalProvider) secondProvider).get();
          return new Wallpaper_FragmentContentClient(fragment, optional);
        }
      case 17:
        {
          boolean flag = ((BooleanProvider) firstProvider).get();
          ((DoubleProvider) secondProvider).provide().doubleValue();
          long size = ((LongProvider) thirdProvider).get();
          RequestOptionsBuilder builder = RequestOptions.builder();
          builder.setFlag(flag);
          builder.policy = new DefaultPolicy();
          // The long size is cast to int, which keeps only the low 32 bits; for example 4294967297
          // becomes 1.
          builder.setSize((int) size);
          return builder.build();
        }
      case 18:
        {
          Activity activity = ((ActivityProvider) secondProvider).get();
          Object client = firstProvider.provide();
          Object config = thirdProvider.provide();
          SessionClient sessionClient = (SessionClient) client;
          SessionConfig unusedConfig = (SessionConfig) config;
          // Only the activity and the session client reach the module; the remaining three
          // arguments are null.
          return new SessionClientModule(activity, sessionClient, null, null, null);
        }
      default:
        {
          // Here thirdProvider supplies the lightweight executor and firstProvider the background
          // executor, while secondProvider is stored unresolved as the engine provider.
          ListeningExecutorService lightweightExecutor = (ListeningExecutorService) this.thirdProvider.provide();
          ListeningExecutorService backgroundExecutor = (ListeningExecutorService) this.firstProvider.provide();
          DelegateProvider cronetEngineProvider = this.secondProvider;
          TransportOptions options = new TransportOptions();
          options.backgroundExecutor = backgroundExecutor;
          options.lightweightExecutor = lightweightExecutor;
          options.cronetEngineProvider = cronetEngineProvider;
          // Each check throws with its message when the matching option is null, the lightweight
          // executor being checked first.
          Checks.checkNotNull(options.lightweightExecutor, "Must set a lightweightExecutor");
          Checks.checkNotNull(options.backgroundExecutor, "Must set a backgroundExecutor");
          Checks.checkNotNull(options.cronetEngineProvider, "Must set a cronetEngineProvider");
          return new PureModule0(options, null);
        }
    }
  }

  // The overloads differ only in the order in which the three providers are bound to fields.
  public ModuleFactory2(DelegateProvider firstProvider, DelegateProvider secondProvider, DelegateProvider thirdProvider, int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * The marker array is never read; callers pass a typed null so the compiler picks this overload
   * and its parameter-to-field mapping.
   */
  public ModuleFactory2(DelegateProvider secondProvider, DelegateProvider firstProvider, DelegateProvider thirdProvider, int kind,
      byte[] marker) {
    this.kind = kind;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
    this.thirdProvider = thirdProvider;
  }

  public ModuleFactory2(DelegateProvider secondProvider, DelegateProvider firstProvider, DelegateProvider thirdProvider, int kind,
      char[] marker) {
    this.kind = kind;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * In this overload the second parameter is stored as thirdProvider and the third as
   * firstProvider.
   */
  public ModuleFactory2(DelegateProvider secondProvider, DelegateProvider thirdProvider, DelegateProvider firstProvider, int kind,
      float[] marker) {
    this.kind = kind;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.firstProvider = firstProvider;
  }

  public ModuleFactory2(DelegateProvider firstProvider, DelegateProvider thirdProvider, DelegateProvider secondProvider, int kind,
      int[] marker) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.thirdProvider = thirdProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Here the first parameter becomes thirdProvider and the third becomes firstProvider.
   */
  public ModuleFactory2(DelegateProvider thirdProvider, DelegateProvider secondProvider, DelegateProvider firstProvider, int kind,
      short[] marker) {
    this.kind = kind;
    this.thirdProvider = thirdProvider;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
  }

  public ModuleFactory2(DelegateProvider thirdProvider, DelegateProvider firstProvider, DelegateProvider secondProvider, int kind,
      boolean[] marker) {
    this.kind = kind;
    this.thirdProvider = thirdProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public ModuleFactory2(DelegateProvider secondProvider, DelegateProvider firstProvider, DelegateProvider thirdProvider, int kind,
      byte[][] marker) {
    this.kind = kind;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
    this.thirdProvider = thirdProvider;
  }

  public ModuleFactory2(DelegateProvider thirdProvider, DelegateProvider firstProvider, DelegateProvider secondProvider, int kind,
      char[][] marker) {
    this.kind = kind;
    this.thirdProvider = thirdProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public ModuleFactory2(DelegateProvider thirdProvider, DelegateProvider firstProvider, DelegateProvider secondProvider, int kind,
      float[][] marker) {
    this.kind = kind;
    this.thirdProvider = thirdProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public ModuleFactory2(DelegateProvider thirdProvider, DelegateProvider firstProvider, DelegateProvider secondProvider, int kind,
      int[][] marker) {
    this.kind = kind;
    this.thirdProvider = thirdProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public ModuleFactory2(DelegateProvider secondProvider, DelegateProvider thirdProvider, DelegateProvider firstProvider, int kind,
      short[][] marker) {
    this.kind = kind;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.firstProvider = firstProvider;
  }

  public ModuleFactory2(DelegateProvider secondProvider, DelegateProvider firstProvider, DelegateProvider thirdProvider, int kind,
      boolean[][] marker) {
    this.kind = kind;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
    this.thirdProvider = thirdProvider;
  }

  private static ImmutableMap providePrefixBindings(
      final Map subpackagePrefixes,
      final Map knownPackages,
      final Set multiCommitPackages) {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(subpackagePrefixes.size());

    // Copying lets matched names be removed without touching the caller's set, so what remains
    // after the first loop is exactly the multi-commit packages that had no prefix entry.
    Set<String> set = new HashSet<>(multiCommitPackages);

    for (Object item : subpackagePrefixes.entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      String packageName = ((Named) entry.getKey()).name();
      ConfigScope tier = (ConfigScope) knownPackages.get(packageName);
      Checks.checkArgument(tier != null, "Subpackage prefix provided for unknown package: %s, known packages: %s", packageName,
          knownPackages.keySet());
      String prefix = (String) entry.getValue();
      if (set.contains(packageName)) {
        Checks.checkArgument(tier == ConfigScope.USER || tier == ConfigScope.UI_USER,
            "MultiCommit can only be specified on USER or UI_USER consistency tiers, but was specified on package %s which has tier %s",
            packageName, tier);
        prefix = "@" + prefix;
        set.remove(packageName);
      }
      // If two prefix keys yield the same name, build rejects the duplicate key with
      // IllegalArgumentException.
      builder.put(packageName, prefix);
    }

    for (String packageName : set) {
      ConfigScope tier = (ConfigScope) knownPackages.get(packageName);
      Checks.checkArgument(tier != null, "MultiCommit provided for unknown package: %s, known packages: %s", packageName,
          knownPackages.keySet());
      Checks.checkArgument(tier == ConfigScope.USER || tier == ConfigScope.UI_USER,
          "MultiCommit can only be specified on USER or UI_USER consistency tiers, but was specified on package %s which has tier %s",
          packageName, tier);
      builder.put(packageName, "@");
    }

    return builder.build();
  }

  /**
   * Qualifies every given name through the resolver and requires each result to be a key of
   * knownPackages, failing with both the set and the map in the message otherwise. Names that
   * qualify to the same value collapse into one element, and an empty input yields an empty set.
   */
  public static ImmutableSet providesFreshnessOverAnalysisPkgs(
      Set<String> freshnessOverAnalysisPkgNames,
      QualifiedNameResolver qualifiedNameResolver,
      Map knownPackages) {
    ImmutableSet.Builder freshnessOverAnalysisPkgs =
        ImmutableSet.builderWithExpectedSize(freshnessOverAnalysisPkgNames.size());
    for (String freshnessOverAnalysisPkgName : freshnessOverAnalysisPkgNames) {
      freshnessOverAnalysisPkgs.add(qualifiedNameResolver.qualify(freshnessOverAnalysisPkgName));
    }
    ImmutableSet result = freshnessOverAnalysisPkgs.build();
    Checks.checkArgument(
        knownPackages.keySet().containsAll(result),
        "A package was specified for FreshnessOverAnalysis that does not exist: %s, %s",
        result,
        knownPackages);
    Preconditions.checkNotNull(result);
    return result;
  }

  public static ModuleFactory2 createCaptureModuleMergeFactory(
      DelegateProvider firstProvider, DelegateProvider thirdProvider, DelegateProvider secondProvider) {
    // The int[] overload maps its parameters to first, third and second in that order, matching
    // these parameter names, with kind 9 for CaptureModuleMerge.
    return new ModuleFactory2(firstProvider, thirdProvider, secondProvider, 9, (int[]) null);
  }

  public static ModuleFactory2 createCardBannerFactory(
      DelegateProvider thirdProvider,
      DelegateProvider firstProvider,
      DelegateProvider secondProvider) {
    // The char[][] overload takes third, first and second in that order, with kind 14 for the card
    // banner.
    return new ModuleFactory2(
        thirdProvider, firstProvider, secondProvider, 14, (char[][]) null);
  }
}
