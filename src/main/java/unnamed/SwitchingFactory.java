/*
 * A Guava Supplier whose get builds a different object depending on the kind fixed at
 * construction, drawing on two untyped fields. Kind 0 assembles an account client from a
 * ServiceContext and kind 1 a lifecycle monitor. Kind 2 prepares a per-process trace file, kinds 3
 * and 4 hand creation to a delegate, kind 5 acquires a content provider client and kind 6 builds a
 * query. Any other kind clones a layout inflater. Each constructor decides what lands in primary
 * and secondary, so a kind must match a constructor whose types its branch casts, or get throws
 * ClassCastException. No result is stored, so each get repeats its work.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.base.Supplier;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingFactory implements Supplier {
    private final int kind;

    public final Object primary;
    public final Object secondary;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object primary = this.primary;
                Object secondary = this.secondary;

                ServiceContext ctx = (ServiceContext) primary;
                // Only the application context is passed on below. checkNotNull throws
                // NullPointerException if it or the executor is null.
                Context app = ctx.context.getApplicationContext();
                ExecutorService executor = ctx.executor;
                Preconditions.checkNotNull(app);
                Preconditions.checkNotNull(executor);
                ClientBuilder builder = new ClientBuilder();
                // The client application id is set on the builder before the builder is turned
                // into the shared ClientConfig.
                builder.clientApplicationId = 641;
                Preconditions.checkArgument(true, "Must provide valid client application ID!");
                ClientConfig config = new ClientConfig(builder);
                // Two separate AuthApi instances are built from the same config and passed to the
                // account provider in different argument slots.
                AuthApi authA = new AuthApi(
                        app,
                        ClientConstants.API,
                        config,
                        ApiSettings.DEFAULT,
                        null, null, null, null
                );
                RegistrationHolder info = new RegistrationHolder(app, config);
                AuthApi authB = new AuthApi(
                        app,
                        ClientConstants.API,
                        config,
                        ApiSettings.DEFAULT,
                        null, null, null, null
                );
                // The future provider and the account provider both run on the ServiceContext
                // executor.
                ContextFutureProvider provider = new ContextFutureProvider(app, executor);
                AvailabilityChecker travel = AvailabilityChecker.INSTANCE;
                GoogleAccountProvider accountProvider = new GoogleAccountProvider(
                        app,
                        authA,
                        info,
                        authB,
                        provider,
                        executor,
                        travel
                );
                // The metrics callback comes from the secondary field, and the app's package name
                // is passed through to the client.
                Metrics callback = (Metrics) secondary;
                return new DualModeClient(
                        accountProvider,
                        2,
                        callback,
                        app.getPackageName(),
                        0,
                        null, null
                );
            case 1:
                Object primaryA = this.primary;
                Object secondaryA = this.secondary;
                Context contextA = (Context) secondaryA;
                FlagManager flagManager = new FlagManager(contextA);
                // The Application is passed only when the given context is itself an Application;
                // otherwise null is passed.
                Application app2 = secondaryA instanceof Application ? (Application) secondaryA : null;
                return new LifecycleMonitor(
                        (ScheduledExecutorService) primaryA,
                        flagManager,
                        app2,
                        null,
                        null,
                        null
                );
            case 2:
                Object primaryB = this.primary;
                Object secondaryB = this.secondary;
                // Locking on the profiler keeps concurrent gets from creating the directory or
                // clearing the file at the same time.
                synchronized (primaryB) {
                    String processName = ProcessNames.current();
                    // For example, a process named svc gives svc.trace inside primes_profiling_svc
                    // under the files directory. A null name becomes the text null through
                    // valueOf.
                    String traceFileName = String.valueOf(processName).concat(".trace");
                    File filesDir = ((Context)secondaryB).getFilesDir();
                    String processNameSuffix = String.valueOf(processName);
                    String subFileName = processNameSuffix.length() != 0 ? "primes_profiling_".concat(processNameSuffix) : new String("primes_profiling_");
                    File subFile = new File(filesDir, subFileName);
                    OptionalValue resultFile;
                    // The directory is created only when absent. If mkdir fails, the method logs
                    // and returns an absent optional without setting up a file.
                    if (!subFile.exists() && !subFile.mkdir()) {
                        ((LogBuilder) ((LogBuilder)CpuProfiler.logger.b())
                                .i("com/google/android/libraries/performance/primes/metrics/cpuprofiling/CpuProfilingService", "lambda$new$0", 117, "CpuProfilingService.java"))
                                .q("Could not create directory");
                        resultFile = AbsentOptional.INSTANCE;
                    } else {
                        File traceFile = new File(subFile, traceFileName);
                        // deleteOnExit also schedules the file's removal at normal JVM exit, on
                        // top of the immediate cleanup below.
                        traceFile.deleteOnExit();
                        // Any stale trace file is removed; failures are only logged.
                        try {
                            if (traceFile.exists()) {
                                traceFile.delete();
                            }
                        } catch (RuntimeException e) {
                            LogHelper.logException(CpuProfiler.logger.b(),
                                    "Exception when clearing trace file.",
                                    "com/google/android/libraries/performance/primes/metrics/cpuprofiling/CpuProfilingService",
                                    "clearFileAndSwallowResultingExceptions",
                                    '\u0170',
                                    "CpuProfilingService.java",
                                    e);
                        }
                        // The trace file itself is not created here; only its path is returned.
                        resultFile = OptionalValue.of(traceFile);
                    }
                    return resultFile;
                }
            case 3:
                Object secondaryC = this.secondary;
                Object primaryC = this.primary;
                // The provider is handed to the factory, and the factory's create decides what is
                // built.
                return ((DelegateFactory) secondaryC).create((DelegateProvider) primaryC);
            case 4:
                Object tracer = this.secondary;
                Object caps = this.primary;
                int traceDefault = TraceConfig.DEFAULT;
                // The zoom value is read from the ConfigFactory the provider returns, afresh on
                // every get.
                float zoom = ((ConfigFactory) ((DelegateProvider) caps).get()).value;
                return ((Tracer) tracer).create(zoom);
            case 5:
                Object primaryD = this.primary;
                Object secondaryD = this.secondary;
                Object ctxD = ((AccountContentClient) primaryD).sequence;
                // On API 30 and newer, a present attribution tag turns the stored context into an
                // attribution context. Older versions, or no tag, use the stored context
                // unchanged.
                if (Build.VERSION.SDK_INT >= 30) {
                    OptionalValue attr = PermissionChecker.attributionTag(DefaultsHolder.logger);
                    if (attr.isPresent()) {
                        String id = (String) attr.get();
                        ctxD = ((Context) ctxD).createAttributionContext(id);
                    }
                }
                // acquireUnstableContentProviderClient returns null when no provider matches the
                // URI. A returned client belongs to the caller, who must close it.
                return ((Context) ctxD).getContentResolver().acquireUnstableContentProviderClient((Uri) secondaryD);
            case 6:
                Object primaryE = this.primary;
                Uri uri = (Uri) this.secondary;
                // Hands the stored string array and URI to buildQuery.
                return AccountContentClient.buildQuery((String[]) primaryE, uri);
            default:
                Object primaryF = this.primary;
                // cloneInContext gives a copy of the inflater bound to the localized context, so
                // views it inflates use that context.
                return ((LayoutInflater) this.secondary).cloneInContext((Context) primaryF);
        }
    }

    /**
     * The trailing byte arrays are not stored.
     */
    public SwitchingFactory(ServiceContext ctx, Metrics callback, int kind, byte[] aux1, byte[] aux2) {
        this.kind = kind;
        this.primary = ctx;
        this.secondary = callback;
    }

    /**
     * The tracer goes to secondary and the provider to primary, matching the casts in kind 4.
     */
    public SwitchingFactory(Tracer tracer, DelegateProvider caps, int kind, byte[] auxA) {
        this.kind = kind;
        this.secondary = tracer;
        this.primary = caps;
    }

    public SwitchingFactory(CpuProfiler profiler, Context context, int kind) {
        this.kind = kind;
        this.primary = profiler;
        this.secondary = context;
    }

    /**
     * The delegate goes to secondary and the provider to primary, as kind 3 expects.
     */
    public SwitchingFactory(DelegateFactory delegate, DelegateProvider provider, int kind) {
        this.kind = kind;
        this.secondary = delegate;
        this.primary = provider;
    }

    public SwitchingFactory(AccountContentClient client, Uri uri, int kind, byte[] auxB) {
        this.kind = kind;
        this.primary = client;
        this.secondary = uri;
    }

    public SwitchingFactory(LocalizedContext localized, LayoutInflater inflater, int kind) {
        this.kind = kind;
        this.primary = localized;
        this.secondary = inflater;
    }

    public SwitchingFactory(ScheduledExecutorService executor, Context context, int kind) {
        this.kind = kind;
        this.primary = executor;
        this.secondary = context;
    }

    public SwitchingFactory(String[] array, Uri uri, int kind) {
        this.kind = kind;
        this.primary = array;
        this.secondary = uri;
    }
}
