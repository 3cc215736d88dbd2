/*
 * Builds one of twenty-one kinds of object, chosen by the integer kind that is fixed at
 * construction, and serves as a single Provider implementation for many bindings. Each branch of
 * get() takes values from the two delegate providers and combines them into its result. Some
 * branches call get() on a delegate, while others cast it to a narrower provider type and read
 * getOptional() or a stored value. Several branches pass their result to Validation.check before
 * returning it. The static factories ofFirst and ofSecond fix the kind at 13 and 19.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.ref.WeakReference;

import com.google.common.collect.ImmutableSet;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinViewModel;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderFactory implements Provider {
    /**
     * Selects the branch in get(): values 0 through 19 each have a case, and any other value falls
     * to the default branch.
     */
    private final int kind;
    /**
     * The role each delegate plays depends on the kind, and many branches cast a delegate to a
     * specific provider type, so a factory must receive delegates that match its kind or get()
     * throws ClassCastException.
     */
    private final DelegateProvider secondProvider;
    private final DelegateProvider firstProvider;


    /**
     * Resolves the delegates again on every call; the factory itself keeps no result between
     * calls.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            // Tracer comes from firstProvider and options from secondProvider, each fetched
            // through get().
            case 0:  // SyncTarget
                Tracer tracer = (Tracer) this.firstProvider.get();
                SyncOptions syncOptions = (SyncOptions) this.secondProvider.get();
                return new SyncTarget(tracer, syncOptions);

            
            // The optional from secondProvider is read first; the returned ThreadChecks comes only
            // from firstProvider.
            case 1:  // ThreadChecks
                ((OptionalProvider) this.secondProvider).getOptional();
                ThreadChecks checks = (ThreadChecks) this.firstProvider.get();
                Validation.check(checks);
                return checks;

            
            // Wraps the single value from firstProvider in a one-element ImmutableSet.
            case 2:
                ((OptionalProvider) this.secondProvider).getOptional();
                Object registryValue = this.firstProvider.get();
                return ImmutableSet.of(registryValue);

            
            // Yields a set holding one NetworkCallback when the network configuration from
            // firstProvider is enabled and an executor can still be reached; otherwise it yields
            // an empty set.
            case 3:
                OptionalValue optionalFirstExecutor = ((OptionalProvider) this.firstProvider).getOptional();
                DelegateProvider requestQueueProvider = this.secondProvider;
                Set executors;
                if (((NetworkConfigurations) ((PresentOptional) optionalFirstExecutor).value).isEnabled()) {
                    RequestQueue requestQueue = (RequestQueue) requestQueueProvider.get();
                    // There are two null checks because the WeakReference itself may be absent and
                    // its referent may already have been cleared.
                    WeakReference queue = requestQueue.queue.get();
                    Executor executor = null;
                    if (queue != null) {
                        executor = (Executor) queue.get();
                    }
                    if (executor != null) {
                        NetworkCallback callback = new NetworkCallback(executor);
                        executors = ImmutableSet.of(callback);
                    } else {
                        ((LogBuilder) PrimesTiktokModule.logger.atWarning()).withCallSite(
                                "com/google/android/libraries/performance/primes/metrics/network/cronet/PrimesTiktokModule",
                                "provideRequestFinishedListener", 59, "PrimesTiktokModule.java"
                        ).log("Missing Primes Executor for Cronet Tiktok module");
                        // A missing executor produces an empty set after the warning, so callers
                        // receive no listener instead of an exception.
                        executors = Collections.emptySet();
                    }
                } else {
                    executors = Collections.emptySet();
                }
                Validation.check(executors);
                return executors;

            
            // Follows the same pattern as kind 1: the optional from secondProvider is read, and
            // the value from firstProvider is checked and returned.
            case 4:
                ((OptionalProvider) this.secondProvider).getOptional();
                DataChannel uiState = (DataChannel) this.firstProvider.get();
                Validation.check(uiState);
                return uiState;

            // Follows the same pattern as kind 2: the value from firstProvider is wrapped in a
            // one-element set.
            case 5:
                ((OptionalProvider) this.secondProvider).getOptional();
                Object actionResult = this.firstProvider.get();
                return ImmutableSet.of(actionResult);

            // The ConnectionImpl is built only from the optional channel that secondProvider
            // supplies.
            case 6:
                Object connected = this.firstProvider.get();
                OptionalValue channel = ((ConnectionSource) this.secondProvider).get();
                return new ConnectionImpl(channel);

            // Contributes one element when the optional from secondProvider is present and none
            // otherwise; firstProvider is consulted only in the present case.
            case 7:
                OptionalValue optionalFirst = ((OptionalProvider) this.secondProvider).getOptional();
                DelegateProvider connectionProvider = this.firstProvider;
                ImmutableSet map;
                if (optionalFirst.isPresent()) {
                    Object connItem = ((ValueSource) connectionProvider).get();
                    map = ImmutableSet.of(connItem);
                } else {
                    map = ImmutableSet.of();
                }
                Validation.check(map);
                return map;

            // Here firstProvider is a MapProvider, and its stored value field is read directly
            // instead of going through get().
            case 8:
                OptionalValue optionalSecondWrapper = (OptionalValue) ((MapProvider) this.firstProvider).value;
                Map wrapperMap = ((MapSupplier) this.secondProvider).get();
                return new ValueMap(optionalSecondWrapper, wrapperMap);

            // The wrapper receives secondProvider itself, not a value taken from it.
            case 9:
                DelegateProvider stateWrapperProvider = this.secondProvider;
                FrameCallbackHandler stateValue = (FrameCallbackHandler) this.firstProvider.get();
                return new FrameCallbackWrapper(stateWrapperProvider);

            // Builds a fixed key named AccountSyncData for the default account, then asks the
            // client from firstProvider to sync using the FlagManager from secondProvider.
            case 10:
                ConfigKey.Builder requestBuilder = ConfigKey.builder();
                requestBuilder.name = "AccountSyncData";
                requestBuilder.setAccount(AccountInfo.DEFAULT);
                ConfigKey syncRequest = requestBuilder.build();
                RequestRunner runner = (RequestRunner) this.firstProvider;
                return runner.getClient().syncAccountData(syncRequest, (FlagManager) this.secondProvider.get());

            case 11:
                GoogleAccountsManager accountsManager = ((GoogleAccountsManagerFactory) this.firstProvider).get();
                OptionalValue optionalContext = (OptionalValue) ((MapProvider) this.secondProvider).value;
                return new WrapperHelper(accountsManager);

            
            // Passes the setup state and the activity, with the last two constructor arguments set
            // to null.
            case 12:  // SetupStep
                SetupState flagManager = ((SetupStepFactory) this.secondProvider).get();
                Activity activity = ((ActivityProvider) this.firstProvider).get();
                return new SkippableSetupStep(flagManager, activity, null, null);

            
            // Delegates to createConfigHolder; ofFirst creates factories of this kind.
            case 13:
                Object factoryResult = ((ConfigHolderFactory) this.firstProvider).get();
                Object markerResult = ((FeatureMarkerProvider) this.secondProvider).get();
                return createConfigHolder(factoryResult, markerResult);

            // The owner is the stored value of firstProvider, and the executor comes from
            // secondProvider.
            case 14:  // ViewModelInstance
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((MapProvider) this.firstProvider).value;
                Executor viewModelExecutor = (Executor) this.secondProvider.get();
                return new FuturesMixinViewModel(owner, viewModelExecutor);

            
            case 15:
                RemoteWorkManager remoteWorkManager = (RemoteWorkManager) this.firstProvider.get();
                TaskExecutor taskExecutor = (TaskExecutor) this.secondProvider.get();
                
                return new WorkManagerProvider(remoteWorkManager, taskExecutor);

            
            // Returns the process's RemoteWorkManager and creates it lazily. The check outside the
            // lock skips locking once the client exists, and the repeated check inside the lock
            // keeps two threads from both creating it.
            case 16:
                TaskExecutor executor2 = (TaskExecutor) this.secondProvider.get();
                Context context = ((ContextProvider) this.firstProvider).get();
                try {
                    WorkManagerSingleton workManager = WorkManagerSingleton.getInstance(context);
                    if (workManager.remoteClient == null) {
                        Object lock = WorkManagerSingleton.LOCK;
                        synchronized (lock) {
                            if (workManager.remoteClient == null) {
                                try {
                                    // Loading the client class by name lets a missing
                                    // multi-process library appear as a caught, logged failure
                                    // instead of a link error.
                                    Class<?> clientClass = Class.forName("androidx.work.multiprocess.RemoteWorkManagerClient");
                                    Constructor<?> ctor = clientClass.getConstructor(Context.class, WorkManagerSingleton.class);
                                    workManager.remoteClient = (RemoteWorkManager) ctor.newInstance(workManager.context, workManager);
                                } catch (Throwable throwable) {
                                    androidx.work.Logger.get().error(WorkManagerSingleton.TAG,
                                            "Unable to initialize multi-process support", throwable);
                                }
                                // A multi-process tag in the configuration means multi-process
                                // support was requested, so failing to create the client at that
                                // point is reported as a configuration error.
                                if (workManager.remoteClient == null && !TextUtils.isEmpty(workManager.config.multiProcessTag)) {
                                    throw new IllegalStateException("Invalid multiprocess configuration. Define an `implementation` dependency on :work:work-multiprocess library");
                                }
                            }
                        }
                    }
                    RemoteWorkManager client = workManager.remoteClient;
                    if (client == null) {
                        throw new IllegalStateException("Unable to initialize RemoteWorkManager");
                    }
                    return client;
                } catch (IllegalStateException e) {
                    throw new IllegalStateException("RemoteWorkManager instantiation failed. You might be missing a dependency on\n\"//third_party/java/androidx/work:multiprocess\",", e);
                }

            
            // When present, the optional Runnable from secondProvider runs before getInstance is
            // called.
            case 17:
                Context appContext = ((ContextProvider) this.firstProvider).get();
                OptionalValue workOpt = (OptionalValue) ((MapProvider) this.secondProvider).value;
                if (workOpt.isPresent()) {
                    Runnable workCallback = (Runnable) workOpt.get();
                    workCallback.run();
                }
                try {
                    WorkManagerSingleton workManagerInstance = WorkManagerSingleton.getInstance(appContext);
                    return workManagerInstance;
                } catch (IllegalStateException e) {
                    throw new IllegalStateException("WorkManager instantiation failed. If you are in a test, add a dependency on\n\"//java/com/google/apps/tiktok/contrib/work/testing\",", e);
                }

           
            // Flag value 0 asks PackageManager for the basic PackageInfo only. A lookup failure
            // for the app's own package becomes an unchecked exception.
            case 18:
                Context ctx = ((ContextProvider) this.firstProvider).get();
                PackageManager pm = ((PackageManagerProvider) this.secondProvider).get();
                PackageInfo packageInfo;
                try {
                    String packageName = ctx.getPackageName();
                    packageInfo = pm.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException("Can't find our own package", e);
                }
                Validation.check(packageInfo);
                return packageInfo;

           
            // The host fragment is the stored value of firstProvider; ofSecond creates factories
            // of this kind.
            case 19:
                Fragment hostFragment = (Fragment) ((MapProvider) this.firstProvider).value;
                Executor fileExecutor = (Executor) this.secondProvider.get();
                return new FileStore2(hostFragment, fileExecutor);

            
            // Qualifies each String key of the stored map. For example, keys "a" and "b" give
            // {qualify("a"), qualify("b")}. If two keys qualify to equal values they merge, so the
            // set can be smaller than the map.
            default:
                Map items = (Map) ((MapProvider) this.firstProvider).value;
                QualifiedNameResolver resolver = (QualifiedNameResolver) this.secondProvider.get();
                // The map size is the upper bound on elements, so the builder is sized up front.
                ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(items.size());
                for (Object obj : items.keySet()) {
                    Object qualifiedKey = resolver.qualify((String) obj);
                    builder.add(qualifiedKey);
                }
                ImmutableSet immutableResult = builder.build();
                Validation.check(immutableResult);
                return immutableResult;

        }
    }

    /**
     * Casts both arguments, so passing any other types throws ClassCastException; the last two
     * constructor arguments are null.
     */
    public static ConfigHolder createConfigHolder(Object configHolder2, Object featureHolder2) {
        return new ConfigHolder((ConfigHolder) configHolder2, (FeatureMarker) featureHolder2, null, null);
    }

    
    /**
     * Stores the delegates under the names given to its parameters.
     */
    public ProviderFactory(DelegateProvider firstProvider, DelegateProvider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each array-typed overload assigns every delegate to the field with its own name; the
     * trailing array only distinguishes the overload and is not read.
     */
    public ProviderFactory(DelegateProvider secondProvider, DelegateProvider firstProvider, int kind, boolean[] swapArgs) {
        this.kind = kind;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(DelegateProvider secondProvider, DelegateProvider firstProvider, int kind, byte[] swapArgs) {
        this.kind = kind;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(DelegateProvider secondProvider, DelegateProvider firstProvider, int kind, short[] swapArgs) {
        this.kind = kind;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(DelegateProvider secondProvider, DelegateProvider firstProvider, int kind, char[] swapArgs) {
        this.kind = kind;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(DelegateProvider secondProvider, DelegateProvider firstProvider, int kind, int[] swapArgs) {
        this.kind = kind;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(DelegateProvider secondProvider, DelegateProvider firstProvider, int kind, float[] swapArgs) {
        this.kind = kind;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(DelegateProvider secondProvider, DelegateProvider firstProvider, int kind, byte[][] nestedArgs) {
        this.kind = kind;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(DelegateProvider secondProvider, DelegateProvider firstProvider, int kind, char[][] nestedArgs) {
        this.kind = kind;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    
    /**
     * Creates a factory of kind 13, which builds a ConfigHolder.
     */
    public static ProviderFactory ofFirst(DelegateProvider firstProvider, DelegateProvider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 13);
    }

    /**
     * Creates a factory of kind 19, which builds a FileStore2.
     */
    public static ProviderFactory ofSecond(DelegateProvider firstProvider, DelegateProvider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 19);
    }
}
