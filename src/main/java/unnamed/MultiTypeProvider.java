/*
 * Resolves one of about twenty object types from two DelegateProvider instances, choosing the
 * branch by an integer kind that is set once at construction. Kinds 0 to 19 have their own
 * branches, and any other kind builds an ActivityHandler. Each branch casts the providers, or the
 * values they return, to the types it needs, so a provider pair must match its kind or provide()
 * throws a ClassCastException. Some branches call get(), some read a holder's instance field, and
 * the default branch passes the second provider on unresolved. The overloads with a trailing array
 * take their providers in reversed order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

// Creates the instance selected by kind from two providers.
public final class MultiTypeProvider implements unnamed.SessionSupplier {
    /**
     * Depending on kind, this is resolved through get(), cast to a typed provider, or read through
     * a holder field.
     */
    private final DelegateProvider firstProvider;
    private final DelegateProvider secondProvider;
    /**
     * Selects the branch in provide(); it is never changed after construction.
     */
    private final int kind;

    /**
     * Stores the providers in the order given; the array-tagged overloads below take them the
     * other way round.
     */
    public MultiTypeProvider(DelegateProvider firstProvider, DelegateProvider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0: {
                // Both map casts are unchecked, so a wrong key or value type only shows up when
                // the resolver reads the maps.
                Map<String, ConfigScope> localScopes = (Map<String, ConfigScope>) this.firstProvider.get();
                Map<String, String> customFlags = (Map<String, String>) this.secondProvider.get();
                return new QualifiedNameResolver(localScopes, customFlags);
            }

            case 1: {
                // Keys that have a custom name become "key#name".
                MapSupplier scopes = (MapSupplier) this.firstProvider;
                Map<String, ConfigScope> scopeMap = scopes.get();
                Map<String, String> customFlags = (Map<String, String>) this.secondProvider.get();

                // Sized to the input map because each entry yields exactly one output entry,
                // renamed or not.
                MapBuilder builder = MapFactory.builderWithSize(scopeMap.size());
                for (Map.Entry<String, ConfigScope> entry : scopeMap.entrySet()) {
                    // Example: scopes {a: s1, b: s2} with flags {a: x} give {a#x: s1, b: s2};
                    // flags whose keys are not in scopeMap are ignored.
                    String customName = customFlags.get(entry.getKey());
                    if (customName != null) {
                        String keyWithName = entry.getKey();
                        // The builder capacity is the exact length of key, separator and name, and
                        // String.valueOf turns a null key into "null".
                        builder.put(
                            new StringBuilder(String.valueOf(keyWithName).length() + 1 + customName.length())
                                .append(keyWithName).append('#').append(customName).toString(),
                            entry.getValue());
                    } else {
                        // A key with no custom name is copied unchanged together with its scope.
                        builder.putEntry(entry);
                    }
                }
                return builder.build();
            }

            case 2: {
                RpcClient client = ((RpcClientProvider) this.firstProvider).get();
                PackageConfig pkgCfg = ((PackageConfigProvider) this.secondProvider).get();
                return new PackageRegistrar(pkgCfg, client);
            }

            case 3: {
                Store store = (Store) this.secondProvider.get();
                ContentQuery query = ((ContentQueryProvider) this.firstProvider).get();
                return new QueryHandler(store, query, null);
            }

            case 4: {
                // Uses the optional value when present, else the bound store.
                OptionalValue accountHolder = (OptionalValue) this.firstProvider.get();
                // The bound store is read from the holder's instance field, so no provider call is
                // made for it.
                ProviderHolder storeHolder = (ProviderHolder) this.secondProvider;

                Store resultStore = (Store) storeHolder.instance;
                // A present value builds a new Store from the optional holder itself and ignores
                // the bound store; an absent value requires a non-null bound store, or
                // checkNotNull fails.
                if (accountHolder.isPresent()) {
                    resultStore = new Store(accountHolder);
                } else {
                    Checks.checkNotNull(resultStore);
                }
                return resultStore;
            }

            case 5: {
                Activity ctx = ((ActivityProvider) this.firstProvider).get();
                ProviderHolder set = (ProviderHolder) this.secondProvider;
                // Unchecked cast of the holder's stored instance, which is passed on as the
                // handler's set.
                Set<Object> items = (Set<Object>) set.instance;
                return new ActivityHandler(ctx, items);
            }

            case 6: {
                ProviderHolder flagHolder = (ProviderHolder) this.firstProvider;
                OptionalValue flag = (OptionalValue) flagHolder.instance;
                com.google.common.util.concurrent.ListeningScheduledExecutorService scheduler = (com.google.common.util.concurrent.ListeningScheduledExecutorService) this.secondProvider.get();

                unnamed.OptionsBuilder optionsBuilder = unnamed.OptionsFactory.newBuilder();
                // An absent flag falls back to true.
                optionsBuilder.setFlag((Boolean) flag.orDefault(true));

                // The same scheduler is the plain executor for the task and also drives the
                // timeout wrapper.
                java.util.concurrent.Executor executor = unnamed.FutureHelpers.asExecutor(scheduler);
                optionsBuilder.timeout = unnamed.Timeouts.wrap(
                    new unnamed.ExecutorTask(executor, scheduler), scheduler);
                return optionsBuilder.build();
            }

            case 7: {
                Context ctx = ((ContextProvider) this.secondProvider).get();
                DelayProvider delay = (DelayProvider) this.firstProvider;
                // The delay is read on each provide() call and captured in the new session.
                long ms = delay.getDelay();
                return new TimedSession(ctx, ms);
            }

            case 8: {
                Map<String, Runnable> tasksMap = ((MapSupplier) this.secondProvider).get();
                com.google.common.util.concurrent.ListeningExecutorService base = (com.google.common.util.concurrent.ListeningExecutorService) this.firstProvider.get();
                return new MapExecutorRunner(tasksMap, base);
            }

            case 9: {
                Context ctx = ((ContextProvider) this.secondProvider).get();
                ConnectivityManager connectivity = ((ConnectivityProvider) this.firstProvider).get();
                // Kinds 9 and 10 differ only in how NetworkMonitor is built: mode 1 with an extra
                // null argument here, mode 0 through the three-argument constructor in kind 10.
                return new NetworkMonitor(ctx, connectivity, 1, null);
            }

            case 10: {
                Context ctx = ((ContextProvider) this.secondProvider).get();
                ConnectivityManager connectivity = ((ConnectivityProvider) this.firstProvider).get();
                return new NetworkMonitor(ctx, connectivity, 0);
            }

            case 11: {
                Object docSrc = this.secondProvider.get();
                Set<Object> types = (Set<Object>) this.firstProvider.get();
                // Every AppHelper built here gets the realtime clock type.
                ClockType clockType = unnamed.SwitchSupplier.realtimeClockType();
                return new AppHelper((TraceManager) docSrc, (Set) types, clockType);
            }

            case 12: {
                Context ctx = ((ContextProvider) this.firstProvider).get();
                FirebaseAnalytics analytics = ((FirebaseAnalyticsProvider) this.secondProvider).get();
                return new FirebaseAnalyticsLogger(ctx, analytics);
            }

            case 13: {
                AccountDataFactory factory = (AccountDataFactory) this.firstProvider;
                // Kinds 13 to 16 follow one pattern: a ConfigKey gives the stored record's name
                // and default instance and is loaded for the session config from the second
                // provider; only the name and the default type differ.
                ConfigKey.Builder req = ConfigKey.builder();
                req.name = "AutoImportStatus";
                req.setDefaultInstance(AutoImportSettings2.DEFAULT_INSTANCE);
                ConfigKey request = req.build();
                // factory.get() runs before the second provider's get(), because Java evaluates
                // the receiver before the arguments.
                return factory.get().loadData(request, (CameraSessionConfig) this.secondProvider.get());
            }

            case 14: {
                AccountDataFactory factory = (AccountDataFactory) this.firstProvider;
                ConfigKey.Builder req = ConfigKey.builder();
                req.name = "BiometricStatus";
                req.setDefaultInstance(BiometricPromoData.DEFAULT_INSTANCE);
                ConfigKey request = req.build();
                return factory.get().loadData(request, (CameraSessionConfig) this.secondProvider.get());
            }

            case 15: {
                AccountDataFactory factory = (AccountDataFactory) this.firstProvider;
                ConfigKey.Builder req = ConfigKey.builder();
                req.name = "DriveSettings";
                req.setDefaultInstance(DriveSaveState.DEFAULT_INSTANCE);
                ConfigKey request = req.build();
                return factory.get().loadData(request, (CameraSessionConfig) this.secondProvider.get());
            }

            case 16: {
                AccountDataFactory factory = (AccountDataFactory) this.firstProvider;
                ConfigKey.Builder req = ConfigKey.builder();
                req.name = "SurveyMetadata";
                req.setDefaultInstance(SurveyData.DEFAULT_INSTANCE);
                ConfigKey request = req.build();
                return factory.get().loadData(request, (CameraSessionConfig) this.secondProvider.get());
            }

            case 17: {
                unnamed.AccountContentClient pipelineFactory = ((FeedbackDialogsProvider) this.secondProvider).get();
                com.google.common.util.concurrent.ListeningExecutorService base = (com.google.common.util.concurrent.ListeningExecutorService) this.firstProvider.get();
                return new OcrEngineImpl(pipelineFactory, base, null, null);
            }

            case 18: {
                Context ctx = ((ContextProvider) this.firstProvider).get();
                Executor executor = (Executor) this.secondProvider.get();
                return new ColorCorrectionSelectorModel(ctx, executor);
            }

            case 19: {
                Context ctx = ((ContextProvider) this.firstProvider).get();
                com.google.common.util.concurrent.ListeningExecutorService executor = ((ListeningExecutorProvider) this.secondProvider).get();
                return new ShadowRemovalModel(ctx, executor);
            }

            default: {
                // Any kind outside 0 to 19, negatives included, ends up here. Unlike kind 5, it
                // passes the second provider itself rather than a resolved set.
                Context ctx = ((ContextProvider) this.firstProvider).get();
                DelegateProvider classProvider = this.secondProvider;
                return new ActivityHandler(ctx, classProvider);
            }
        }
    }

    /**
     * Takes the second provider first: the first argument becomes secondProvider and the second
     * becomes firstProvider, the reverse of the three-argument constructor.
     */
    public MultiTypeProvider(DelegateProvider secondProvider, DelegateProvider firstProvider, int selector, byte[] bytes) {
        this.kind = selector;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * The remaining overloads keep this reversed order; they differ only in the array type of the
     * last parameter, which keeps their signatures distinct.
     */
    public MultiTypeProvider(DelegateProvider secondProvider, DelegateProvider firstProvider, int selector, char[] chars) {
        this.kind = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public MultiTypeProvider(DelegateProvider second, DelegateProvider first, int selector, int[] ints) {
        this.kind = selector;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public MultiTypeProvider(DelegateProvider second, DelegateProvider first, int selector, boolean[] flags) {
        this.kind = selector;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public MultiTypeProvider(DelegateProvider second, DelegateProvider first, int selector, float[] floats) {
        this.kind = selector;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public MultiTypeProvider(DelegateProvider second, DelegateProvider first, int selector, short[] shorts) {
        this.kind = selector;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public MultiTypeProvider(DelegateProvider second, DelegateProvider first, int selector, byte[][] bytesMatrix) {
        this.kind = selector;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    // Shortcuts for kinds 4 and 11.
    public static MultiTypeProvider createSelectorFour(DelegateProvider first, DelegateProvider second) {
        // Goes through the three-argument constructor, so first becomes firstProvider (the
        // optional account value) and second becomes the holder of the bound store.
        return new MultiTypeProvider(first, second, 4);
    }
    public static MultiTypeProvider createSelectorEleven(DelegateProvider first, DelegateProvider second) {
      // The cast selects the float[] overload, since a bare null would match every array overload.
      // That overload reverses the order, so first becomes secondProvider, which yields the
      // TraceManager, and second becomes firstProvider, which yields the set of types.
      return new MultiTypeProvider(first, second, 11, (float[]) null);
    }
}
