/*
 * One factory class whose kind, fixed at construction, selects what get builds from its single
 * injected provider. Kinds 0 to 19 each build something different: account handlers and launchers,
 * a scheduled synclet, futures mixins bound to an activity or fragment lifecycle, coroutine
 * contexts and scopes, and various wrappers. Any other kind, including the 20 that create uses,
 * builds a FlagLookup. The provider is cast per kind, so each factory must be paired with the
 * provider type its kind expects.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinImpl;

import java.util.concurrent.TimeUnit;

public final class DependencyFactory2 implements Factory {
    /**
     * Selects the branch in get; values outside 0 to 19 fall through to the flag lookup.
     */
    private final int kind;
    private final DelegateProvider provider;

    public DependencyFactory2(DelegateProvider provider1, int kind1) {
        this.kind = kind1;
        this.provider = provider1;
    }

    public static DependencyFactory2 createFuturesMixinFactory(DelegateProvider fragmentProvider) {
        // Kind 10: a futures mixin over the fragment held in a MapProvider's value field.
        return new DependencyFactory2(fragmentProvider, 10);
    }

    public static DependencyFactory2 createServiceWrapperFactory(DelegateProvider serviceProvider) {
        // Kind 18: a ServiceWrapper around the provided service.
        return new DependencyFactory2(serviceProvider, 18);
    }

    /** The flag lookup (the default kind) over the flag manager flagManagerProvider gives. */
    public static DependencyFactory2 create(DelegateProvider flagManagerProvider) {
        return new DependencyFactory2(flagManagerProvider, 20);
    }

    @Override // unnamed.irt
    public final Object get() {
        // Most branches construct a new object on every call; kind 8 instead returns the callbacks
        // object the tracker already holds.
        switch (this.kind) {
            case 0:
                return new AccountHandler((ConfigHolder) this.provider.get(), null, null, null);
            case 1:
                // Kind 1 casts the provider to DefaultAccountFetcherProvider, so each call wraps a
                // newly built fetcher.
                return new FetcherWrapper(((DefaultAccountFetcherProvider) this.provider).get(), 2);
            case 2:
                Context context = ((ContextProvider) this.provider).get();
                // Kind 2 always launches with the default selection options.
                AccountSelectOptions instance = AccountSelectOptions.DEFAULT_INSTANCE;
                return new SelectAccountLauncher(context, instance);
            case 3:
                return new ExpressSignInLauncher((Context) ((ContextProvider) this.provider).get());
            case 4:
                return new PermissionAwareExecutor((AppHelper) this.provider.get());
            case 5:
                SingletonOrphanCacheSynclet taskLauncher = ((SingletonOrphanCacheSyncletFactory) this.provider).get();
                // Kind 5 runs the orphan-cache synclet on a 14-day period, with an on-charger
                // constraint whose minimum interval is 7 days.
                SyncletBuilder syncletBuilder = SyncletBuilder.newBuilder();
                syncletBuilder.tag = SyncletNames.of("OrphanCacheSingletonSynclet");
                syncletBuilder.setSynclet(taskLauncher);
                PolicyBuilder policyBuilder = new PolicyBuilder();
                policyBuilder.setPeriod(14L, TimeUnit.DAYS);
                ChargingPolicyBuilder chargingBuilder = new ChargingPolicyBuilder();
                chargingBuilder.condition = SyncConstraint.ON_CHARGER;
                chargingBuilder.setMinInterval(7L, TimeUnit.DAYS);
                policyBuilder.addConstraint(chargingBuilder.build());
                syncletBuilder.policy = policyBuilder.build();
                return syncletBuilder.build();
            case 6:
                return new LooperHandler((Looper) this.provider.get());
            case 7:
                ((ContextProvider) this.provider).get();
                return new AndroidFuturesCounter();
            case 8:
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = ((ActivityLifecycleTracker) this.provider.get()).lifecycleCallbacks;
                Validation.requireNonNull(activityLifecycleCallbacks);
                return activityLifecycleCallbacks;
            case 9:
                LifecycleOwner activity = (LifecycleOwner) this.provider.get();
                Object obj = FuturesMixinImpl.a;
                // Kinds 9 and 10 differ only in the lifecycle owner (activity or fragment) and the
                // FunctionWrapper variant (3 or 4); each mixin follows its owner's lifecycle.
                return new FuturesMixinImpl(new FunctionWrapper(activity, 3), activity, activity.getLifecycle());
            case 10:
                FragmentBase fragmentBase = (FragmentBase) ((MapProvider) this.provider).value;
                Object obj2 = FuturesMixinImpl.a;
                return new FuturesMixinImpl(new FunctionWrapper(fragmentBase, 4), fragmentBase, fragmentBase.getLifecycle());
            case 11:
                return new ContextBinder((Context) ((ContextProvider) this.provider).get(), 0);
            case 12:
                return new ConfigReader((ConfigSource) this.provider.get());
            case 13:
                return new HolderWrapper(((HolderProvider) this.provider).get(), 0);
            case 14:
                return new ProviderAdapter(this.provider).create();
            case 15:
                ExecutorHolder executorHolder = (ExecutorHolder) this.provider.get();
                // The one holder is checked under both the blocking-executor and the executor
                // names.
                Validation.checkNotNull(executorHolder, "blockingExecutor");
                Validation.checkNotNull(executorHolder, "executor");
                ThreadLocalHolder threadLocal = new ThreadLocalHolder(executorHolder);
                // The context joins the continuation wrapper with the thread-local element itself
                // through CoroutineContext.plus.
                CoroutineContext c = new ContinuationWrapper(new ContinuationAdapter(threadLocal)).plus(threadLocal);
                Validation.requireNonNull(c);
                return c;
            case 16:
                CoroutineContext coroutineContext = (CoroutineContext) this.provider.get();
                Validation.checkNotNull(coroutineContext, "blockingContext");
                // The SupervisorJob keeps a failing child coroutine from cancelling the scope or
                // its sibling coroutines.
                return CoroutineScopeKt.CoroutineScope(coroutineContext.plus(SupervisorKt.SupervisorJob(null)));
            case 17:
                // Kind 17 reads the MapProvider's value field directly instead of calling get.
                return new StoreHolder((OptionalValue) ((MapProvider) this.provider).value);
            case 18:
                return new ServiceWrapper((ServiceProvider) this.provider.get(), 0);
            case 19:
                return new DialogWrapper((DialogHolder) this.provider.get(), 0, null);
            default:
                FlagManager flagManager = (FlagManager) this.provider.get();
                // getClass works as a null check: a null manager throws NullPointerException here,
                // before the lookup is built.
                flagManager.getClass();
                return new FlagLookup(flagManager, null);
        }
    }
}
