/*
 * Implements one Factory whose create() picks one of twenty branches by the kind number fixed at
 * construction. It reads that branch's input from a single untyped source object. The constructors
 * differ only in the type of source they accept, so a caller must pair each kind with the type its
 * branch casts to; any other pairing throws ClassCastException in create(). The branches return a
 * rebuilt message, values held by an AtomicReference or a DelegateProvider, counters and timers, a
 * preferences file, a list copy, a disk size in KiB, or an account-data client whose settings are
 * built once and kept on the shared ServiceContext.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueProvider implements Factory {
    /**
     * Selects the branch of create(). Values 0 to 19 have their own case, and any other value
     * falls to the default case, which treats source as a DelegateProvider.
     */
    private final int kind;
    /**
     * Held as Object so one class can wrap every constructor's argument, and cast back in create()
     * to whatever the chosen branch needs.
     */
    public final Object source;

    /**
     * Used only with kind 16, which opens a preferences file from this context.
     */
    public ValueProvider(Context context, int kind) {
        this.kind = kind;
        this.source = context;
    }

    /**
     * Supplies the metrics client for kinds 4 to 14.
     */
    public ValueProvider(MetricsHolder metricsHolder, int kind) {
        this.kind = kind;
        this.source = metricsHolder;
    }

    /**
     * Used by kind 15, which reads its context, executors and handler, and may write back its
     * settings field.
     */
    public ValueProvider(ServiceContext oneGoogleConfig, int kind) {
        this.kind = kind;
        this.source = oneGoogleConfig;
    }

    /**
     * Only kind 0 casts source to Tracer. The three byte-array parameters are neither stored nor
     * read.
     */
    public ValueProvider(Tracer tracer, int kind, byte[] nul, byte[] nul2, byte[] nul3) {
        this.kind = kind;
        this.source = tracer;
    }

    public ValueProvider(StorageInfo storageInfo, int kind) {
        this.kind = kind;
        this.source = storageInfo;
    }

    /**
     * Used by kind 1.
     */
    public ValueProvider(GeneratedMessageLite protoMessage, int kind) {
        this.kind = kind;
        this.source = protoMessage;
    }

    public ValueProvider(CameraCapabilities cameraCapabilities, int kind) {
        this.kind = kind;
        this.source = cameraCapabilities;
    }

    /**
     * Kinds 2 and 3 read this reference each time create() runs.
     */
    public ValueProvider(AtomicReference atomicReference, int kind) {
        this.kind = kind;
        this.source = atomicReference;
    }

    /**
     * Read by kind 17 and by every kind outside 0 to 19.
     */
    public ValueProvider(DelegateProvider delegateProvider, int kind) {
        this.kind = kind;
        this.source = delegateProvider;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                // Kind 0 expects a Tracer source. The logger built on the next line is not stored,
                // and the returned HealthStatsUtil is given null, not the context.
                Context context = (Context) ((Tracer) source).context;
                new ClearcutLogger(context, "MDI_SYNC_COMPONENTS_VERBOSE", null);
                return new HealthStatsUtil(null);
            case 1:
                // The source message goes through its own builder, so the caller receives the
                // build() result rather than the source reference.
                return ((GeneratedMessageLite) source).toBuilder().build();
            case 2:
                // Reads the reference's current value at call time, so a later set() is seen by a
                // later create(). A null value is returned as null.
                return (Action) ((AtomicReference) source).get();
            case 3:
                return (Notifier) ((AtomicReference) source).get();
            case 4:
                // Kinds 4 to 14 each ask the client held by the MetricsHolder for one metric by
                // path and field schema. The order of the MetricField entries fixes the order of
                // that metric's dimensions.
                MetricsClient metricsClient = (MetricsClient) ((MetricsHolder) source).client;
                Counter counter = metricsClient
                        .counter(
                                "/client_streamz/og_android/invalid_user_profile_switch",
                                new MetricField[] {
                                    MetricField.string("app_package")
                                });
                // increment() is called with no field values, so each create() for this kind bumps
                // the counter once before it is returned.
                counter.increment();
                return counter;
            case 5:
                MetricsClient metricsClient0 = (MetricsClient) ((MetricsHolder) source).client;
                Counter counter0 =
                        metricsClient0
                                .counter(
                                        "/client_streamz/og_android/lazy_provider_count",
                                        new MetricField[] {
                                            MetricField.string("app_package")
                                        });
                counter0.increment();
                return counter0;
            case 6:
                // This schema has six dimensions: the result string, three booleans, an integer
                // API version and the package name.
                Counter switchProfileCounter =
                        ((MetricsClient) ((MetricsHolder) source).client)
                                .counter(
                                        "/client_streamz/og_android/switch_profile",
                                        new MetricField[] {
                                            MetricField.string("result"),
                                            MetricField.bool("has_category_launcher"),
                                            MetricField.bool("has_category_info"),
                                            MetricField.bool("user_in_target_user_profiles"),
                                            MetricField.integer("api_version"),
                                            MetricField.string("app_package")
                                        });
                switchProfileCounter.increment();
                return switchProfileCounter;
            case 7:
                Counter visualElementsCounter =
                        ((MetricsClient) ((MetricsHolder) source).client)
                                .counter(
                                        "/client_streamz/og_android/visual_elements_usage",
                                        new MetricField[] {
                                            MetricField.string("app_package"),
                                            MetricField.bool("ve_enabled"),
                                            MetricField.bool("ve_provided")
                                        });
                visualElementsCounter.increment();
                return visualElementsCounter;
            case 8:
                Counter loadOwnersCounter =
                        ((MetricsClient) ((MetricsHolder) source).client)
                                .counter(
                                        "/client_streamz/og_android/load_owners_count",
                                        new MetricField[] {
                                            MetricField.string("implementation"),
                                            MetricField.string("result"),
                                            MetricField.integer("number_of_owners"),
                                            MetricField.string("app_package"),
                                            MetricField.bool("load_cached")
                                        });
                loadOwnersCounter.increment();
                return loadOwnersCounter;
            case 9:
                Counter loadOwnerCounter =
                        ((MetricsClient) ((MetricsHolder) source).client)
                                .counter(
                                        "/client_streamz/og_android/load_owner_count",
                                        new MetricField[] {
                                            MetricField.string("implementation"),
                                            MetricField.string("result"),
                                            MetricField.string("app_package")
                                        });
                loadOwnerCounter.increment();
                return loadOwnerCounter;
            case 10:
                Counter legacyLoadOwnersCounter =
                        ((MetricsClient) ((MetricsHolder) source).client)
                                .counter(
                                        "/client_streamz/og_android/legacy/load_owners",
                                        new MetricField[] {
                                            MetricField.string("app_package")
                                        });
                legacyLoadOwnersCounter.increment();
                return legacyLoadOwnersCounter;
            case 11:
                Counter avatarCounter =
                        ((MetricsClient) ((MetricsHolder) source).client)
                                .counter(
                                        "/client_streamz/og_android/load_owner_avatar_count",
                                        new MetricField[] {
                                            MetricField.string("implementation"),
                                            MetricField.string("avatar_size"),
                                            MetricField.string("result"),
                                            MetricField.string("app_package"),
                                            MetricField.bool("load_cached")
                                        });
                avatarCounter.increment();
                return avatarCounter;
            case 12:
                Timer timer =
                        ((MetricsClient) ((MetricsHolder) source).client)
                                .timer(
                                        "/client_streamz/og_android/load_owners_latency",
                                        new MetricField[] {
                                            MetricField.string("implementation"),
                                            MetricField.string("result"),
                                            MetricField.integer("number_of_owners"),
                                            MetricField.string("app_package"),
                                            MetricField.bool("load_cached")
                                        });
                // The timer is started before it is returned, so measured time runs from this
                // create() call. Kind 13 does the same.
                timer.start();
                return timer;
            case 13:
                Timer timer0 =
                        ((MetricsClient) ((MetricsHolder) source).client)
                                .timer(
                                        "/client_streamz/og_android/load_owner_avatar_latency",
                                        new MetricField[] {
                                            MetricField.string("implementation"),
                                            MetricField.string("avatar_size"),
                                            MetricField.string("result"),
                                            MetricField.string("app_package"),
                                            MetricField.bool("load_cached")
                                        });
                timer0.start();
                return timer0;
            case 14:
                Counter peopleMeCounter =
                        ((MetricsClient) ((MetricsHolder) source).client)
                                .counter(
                                        "/client_streamz/og_android/profile_cache/get_people_me",
                                        new MetricField[] {
                                            MetricField.string("result"),
                                            MetricField.string("app_package")
                                        });
                peopleMeCounter.increment();
                return peopleMeCounter;
            case 15:
                // Kind 15 chooses between a merged two-client source and the plain switching
                // factory, depending on the availability check below.
                ServiceContext oneGoogleConfig = (ServiceContext) source;
                Context context0 = oneGoogleConfig.context;
                ScheduledExecutorService scheduledExecutorService =
                        oneGoogleConfig.scheduledExecutor;
                // This one scheduler is shared by the switching factory, the owner loader and the
                // primary client, so both branches schedule work on the config's scheduled
                // executor.
                ExecutorScheduler executorScheduler =
                        new ExecutorScheduler(context0, scheduledExecutorService);
                // Built before the check because both branches use it: the available branch wraps
                // it as the fallback client, and the other branch returns its get() result.
                SwitchingFactory switchingFactory =
                        new SwitchingFactory(oneGoogleConfig, executorScheduler, 0, null, null);
                Object result;
                // The MDI-backed path needs a minimum availability version; otherwise fall back.
                if (oneGoogleConfig.defaultConfig.isAvailable(oneGoogleConfig.context, 19621000)
                        == 0) {
                    ExecutorService executor = oneGoogleConfig.executor;
                    DualModeClient fallbackClient =
                            new DualModeClient(executor, switchingFactory, 1);
                    // Settings are built only when the config has none yet. They are stored on the
                    // config, so later kind-15 calls with the same ServiceContext reuse them.
                    if (oneGoogleConfig.settings == null) {
                        Context settingsContext = oneGoogleConfig.context;
                        ContextHelper contextHelper = new ContextHelper(settingsContext);
                        // A single backend spec that carries the context helper becomes the only
                        // entry of the BackendList given to both the store manager and the
                        // settings.
                        BackendSpecBuilder specBuilder =
                                BackendSpec.builder(oneGoogleConfig.context);
                        specBuilder.contextHelper = contextHelper;
                        ImmutableList specs = ImmutableList.of(specBuilder.build());
                        BackendList backendList = new BackendList(specs);
                        StoreOptions storeOptions = StoreOptions.defaultOptions;
                        HashMap map = new HashMap<>();
                        ExecutorService storeExecutor = oneGoogleConfig.executor;
                        // Handlers must be registered into the map before create() receives it, or
                        // the store manager would be built from an empty handler map.
                        StoreFactory.register(StoreHandlers.instance, map);
                        StoreManager storeManager =
                                StoreFactory.create(storeExecutor, backendList, map, storeOptions);
                        Context appContext = oneGoogleConfig.context;
                        // The null checks run before any handler thread is started, so a missing
                        // context or executor fails without leaving a thread running.
                        Checks.checkNotNull(appContext);
                        ExecutorService settingsExecutor = oneGoogleConfig.executor;
                        Checks.checkNotNull(settingsExecutor);
                        Handler handler = oneGoogleConfig.handler;
                        if (handler == null) {
                            handler = null;
                        }
                        // The (char[]) cast on null picks which Tracer constructor is called.
                        Tracer tracer = new Tracer(appContext, (char[]) null);
                        // When the config gives no handler, a dedicated HandlerThread is started.
                        // start() must come before getLooper(), which returns null for a thread
                        // that has not been started.
                        if (handler == null) {
                            HandlerThread thread =
                                    new HandlerThread("ProtoDataStore-Message-Handler");
                            thread.start();
                            Looper looper = thread.getLooper();
                            handler = new Handler(looper);
                        }
                        BroadcastOptions broadcastOptions = new BroadcastOptions();
                        // The application context is used here rather than the config's own
                        // context.
                        broadcastOptions.context = appContext.getApplicationContext();
                        broadcastOptions.permission =
                                "com.google.android.gms.permission.INTERNAL_BROADCAST";
                        broadcastOptions.filter = BroadcastFilters.DEFAULT;
                        broadcastOptions.handler = handler;
                        BroadcastChannel broadcastChannel = new BroadcastChannel(broadcastOptions);
                        // Stores the new settings back on the shared config, where the null check
                        // above finds them on the next call.
                        oneGoogleConfig.settings =
                                new SettingsImpl(
                                        appContext,
                                        settingsExecutor,
                                        backendList,
                                        storeManager,
                                        tracer,
                                        broadcastChannel,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null);
                    }
                    Context ownerContext = oneGoogleConfig.context;
                    Settings settings = oneGoogleConfig.settings;
                    AccountSource accountSource =
                            new AccountSource(oneGoogleConfig.context, oneGoogleConfig.executor);
                    // The Android version picks the mode. For example, a device on SDK 25 gets
                    // PlatformMode(1), and one on 26 or later gets PlatformMode(0).
                    PlatformMode platformMode =
                            Build.VERSION.SDK_INT >= 26
                                    ? new PlatformMode(0)
                                    : new PlatformMode(1);
                    OwnerLoader ownerLoader =
                            new OwnerLoader(
                                    ownerContext,
                                    settings,
                                    accountSource,
                                    executorScheduler,
                                    platformMode,
                                    null,
                                    null);
                    String packageName = oneGoogleConfig.context.getPackageName();
                    DualModeClient primaryClient =
                            new DualModeClient(
                                    ownerLoader, 1, executorScheduler, packageName, 0, null, null);
                    // The owner-loader client is passed first and the switching-factory client
                    // second.
                    result = new MergedSource(primaryClient, fallbackClient);
                } else {
                    Log.i("OneGoogle", "MDI is not available. Forcing Menagerie");
                    // Without the availability result of 0, the switching factory alone supplies
                    // the value.
                    result = switchingFactory.get();
                }
                return result;
            case 16:
                // Mode 0 is Context.MODE_PRIVATE, so the "primes" file is opened private to this
                // app.
                return ((Context) source).getSharedPreferences("primes", 0);
            case 17:
                // The provider's value is cast to Cache and returned as it is.
                return (Cache) ((DelegateProvider) source).get();
            case 18:
                // ImmutableList.copyOf takes a snapshot, so later changes to the values are not
                // seen, and any null element makes it throw NullPointerException.
                return ImmutableList.copyOf(
                        (Iterable) ((CameraCapabilities) source).getValues());
            case 19:
                // getTotalSpace() gives bytes, and integer division turns them into KiB, rounded
                // down. For example, 5000 bytes gives 4. A path that names no partition gives 0.
                return ((StorageInfo) source).dataDir.getFile().getTotalSpace() / 1024L;
            default:
                // Any kind outside 0 to 19, such as 20 or -1, lands here and returns the
                // provider's value without a cast.
                return ((DelegateProvider) source).get();
        }
    }
}
