package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Builds the application's dependency graph when the application starts: the root component's
 * singletons and the bindings every activity component starts from. The screens read these
 * bindings by name from their ComponentEntryPoint; each is made on first request, and the
 * singletons once per process.
 */
public final class AppGraph {
  private AppGraph() {}

  /** Fills root (whose applicationContext is already bound) for the given application. */
  public static void bind(ComponentRoot root, Application application) {
    Context context = application;
    ComponentEntryPoint activity = root.activityBindings;

    DelegateProvider backgroundExecutor = once(() -> MoreExecutors.listeningDecorator(Executors.newCachedThreadPool()));
    root.backgroundExecutor = backgroundExecutor;
    root.backgroundExecutorProvider = backgroundExecutor;
    root.executor = backgroundExecutor;
    root.executorProvider = backgroundExecutor;
    activity.backgroundExecutor = backgroundExecutor;
    activity.executor = backgroundExecutor;
    activity.executorProvider = backgroundExecutor;

    // The device's account: a local one (AccountSource stands in for the account service).
    DelegateProvider accountSource = once(() -> new AccountSource(context, (ListeningExecutorService) backgroundExecutor.get()));
    root.accountSource = accountSource;
    activity.accountSourceProvider = accountSource;
    activity.accountProvider = () -> ((AccountSource) accountSource.get()).create();

    DelegateProvider analytics = once(() -> new AnalyticsLoggerProvider((OptionalProvider) () -> OptionalValue.absent()).get());
    root.analyticsLoggerProvider = analytics;
    activity.analyticsLoggerProvider = analytics;

    // The app's preferences, and the switch provider read against them.
    SharedPreferences preferences =
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    activity.configHolderProvider = once(() -> new ConfigHolder(preferences));
    activity.switchProviderSupplier = () -> new SwitchProvider(OptionalValue.of(preferences), 0);

    activity.intentHandlerProvider = IntentHandler::new;

    // Interaction tracing: the helper the screens wrap their listeners with.
    DelegateProvider appHelper = once(() -> new AppHelper(
        new TraceManagerImpl(new TracingState((Executor) backgroundExecutor.get(), null),
            new FrameCallbackHandler(), ((Executor) backgroundExecutor.get())::execute, ComponentRoot.EMPTY,
            new TraceConfig(), new IdGenerator(), OptionalValue.absent(), null, null, null, null),
        ImmutableSet.of(), SwitchSupplier.realtimeClockType()));
    activity.appHelper = appHelper;
    activity.appHelperProvider = appHelper;
    activity.flagManagerProvider = () -> ExecutorFactory.createFlagManager(
        (AccountProcessor) activity.accountProvider.get(), (AppHelper) appHelper.get(), ComponentRoot.EMPTY);
    activity.uploadStateManagerProvider = once(UploadStateManager::new);
    activity.speedDialControllerProvider = () -> new SpeedDialController(
        new SpeedDialItemAdapterProvider(appHelper).get(), (AppHelper) appHelper.get());
  }

  /** A singleton binding: make's value, made on the first request and then kept. */
  private static DelegateProvider once(DelegateProvider make) {
    Supplier value = Suppliers.memoize(make::create);
    return value::get;
  }
}
