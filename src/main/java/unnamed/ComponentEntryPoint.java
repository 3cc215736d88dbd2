package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A component of the dependency graph below the application's ComponentRoot: the component of one
 * activity, fragment or view, built by its ComponentManager. A fragment's component has its
 * activity's component as parent, a view's the fragment's or activity's, an activity's the root.
 *
 * <p>Its bindings are the provider fields below. A new component starts with its parent's bindings
 * (an activity's with the root's activityBindings, which the graph builder fills). The enclosing
 * component is reachable under the names the generated code uses for it (activityComponent,
 * appComponent, accountComponent, ...): the parent component, or this one for an activity. The
 * fragment's own arguments, tag and account come from the fragment itself.
 */
public final class ComponentEntryPoint implements GeneratedMarker, ActivityInitializerProvider {
  /** The component this one was made from: a ComponentEntryPoint or the ComponentRoot. */
  public final Object parent;

  /** The fragment this component belongs to (also under its other names), or null. */
  public final Fragment fragment;
  public final Fragment hostFragment;
  public final Fragment wrapper;
  public final Fragment host;
  /** The view this component belongs to, or null. */
  public final View view;
  /** The activity this component (or its parent) belongs to, or null. */
  private final Activity activity;

  public final ComponentRoot componentRoot;
  public final ComponentRoot singletonComponent;
  public final ComponentRoot root;
  public final ComponentRoot singletons;
  /** The application context (the root's applicationContext), or null without a root. */
  public final MapProvider contextHolder;

  // The enclosing component, under each name it is read by.
  public final ComponentEntryPoint activityComponent;
  public final ComponentEntryPoint parentComponent;
  public final ComponentEntryPoint component;
  public final ComponentEntryPoint componentModule;
  public final ComponentEntryPoint module;
  public final ComponentEntryPoint base;
  public final ComponentEntryPoint analytics;
  public final ComponentEntryPoint analyticsModule;
  public final ComponentEntryPoint analyticsComponent;
  public final ComponentEntryPoint activityScope;
  public final ComponentEntryPoint fragmentScope;
  public final ComponentEntryPoint detectionComponent;
  public final ComponentEntryPoint scanComponent;
  public final ComponentEntryPoint pipelineComponent;
  public final ComponentEntryPoint storageComponent;
  public final ComponentEntryPoint dataComponent;
  public final ComponentEntryPoint activityProvider;
  public final ComponentEntryPoint activityHolder;
  public final ComponentEntryPoint eventLoggerHolder;
  public final ComponentEntryPoint accountComponent;
  public final ComponentEntryPoint appComponent;
  public final ComponentEntryPoint sharedComponent;

  /** Makes the view-model factories of this component's fragments; null keeps the default. */
  public ViewModelFactories viewModelFactories;

  // Bindings.
  public DelegateProvider intentHandlerProvider;
  public DelegateProvider futuresProvider;
  /** The accounts store (a ConfigHolder of the stored accounts proto). */
  public DelegateProvider accountsProvider;
  public DelegateProvider accountProvider;
  public DelegateProvider accountContentClientProvider;
  public DelegateProvider accountContentProvider;
  public DelegateProvider accountDataProvider;
  public DelegateProvider accountNameProvider;
  /** The reader of the accounts' stored records (DeleteDocumentsPeer over the accounts store). */
  public DelegateProvider accountRecordsProvider;
  public DelegateProvider accountSourceProvider;
  public DelegateProvider accountStoreProvider;
  public DelegateProvider activityMonitor;
  public DelegateProvider analyticsLoggerProvider;
  public DelegateProvider appHelper;
  public DelegateProvider appHelperProvider;
  public DelegateProvider appVersionProvider;
  public DelegateProvider backgroundExecutor;
  public DelegateProvider backupSettingsStoreProvider;
  public DelegateProvider biometricStoreProvider;
  public DelegateProvider callbackRegistry;
  public DelegateProvider cameraDeviceProvider;
  public DelegateProvider cameraMathProvider;
  public DelegateProvider cameraSessionConfigProvider;
  public DelegateProvider capturePages;
  public DelegateProvider capturePagesProvider;
  public DelegateProvider captureRequestProvider;
  public DelegateProvider captureSettingsProvider;
  public DelegateProvider captureStateProvider;
  public DelegateProvider colorResolverProvider;
  public DelegateProvider configHolderProvider;
  public DelegateProvider contentClientProvider;
  public DelegateProvider contentServiceProvider;
  public DelegateProvider createNewStackCallbackProvider;
  public DelegateProvider deleteDocumentsPeerProvider;
  public DelegateProvider dependencies;
  public DelegateProvider dependenciesProvider;
  public DelegateProvider detectionFacadeProvider;
  public DelegateProvider dispatchPolicyProvider;
  public DelegateProvider documentActionsProvider;
  public DelegateProvider documentIdProvider;
  public DelegateProvider documentLoaderProvider;
  public DelegateProvider documentPeerProvider;
  public DelegateProvider documentRepository;
  public DelegateProvider documentRepositoryProvider;
  public DelegateProvider documentStoreProvider;
  public DelegateProvider drawableFactoryProvider;
  public DelegateProvider errorUtilsProvider;
  public DelegateProvider eventLoggerProvider;
  public DelegateProvider executionContextProvider;
  public DelegateProvider executor;
  public DelegateProvider executorProvider;
  public DelegateProvider experimentsHelperProvider;
  public DelegateProvider extensionRegistry;
  public DelegateProvider extensionRegistryProvider;
  public DelegateProvider featureEnabledProvider;
  public DelegateProvider feedbackFragmentProvider;
  public DelegateProvider fileShareHelperProvider;
  public DelegateProvider fileStoreProvider;
  public DelegateProvider flagHolderProvider;
  public DelegateProvider flagManagerProvider;
  public DelegateProvider frameCallbackHandler;
  public DelegateProvider futureDownloaderProvider;
  public DelegateProvider futureSubscriberProvider;
  public DelegateProvider futuresMixin;
  public DelegateProvider futuresMixinProvider;
  public DelegateProvider helperProvider;
  public DelegateProvider imageLoaderProvider;
  public DelegateProvider imageManagerProvider;
  public DelegateProvider imageRequestsProvider;
  public DelegateProvider instanceKeyProvider;
  public DelegateProvider interactionHelperProvider;
  public DelegateProvider introductionControllerProvider;
  public DelegateProvider lifecycleProvider;
  public DelegateProvider loggerProvider;
  public DelegateProvider listenerHolderProvider;
  public DelegateProvider localDocumentStore;
  public DelegateProvider localDocumentStoreProvider;
  public DelegateProvider navigatorProvider;
  public DelegateProvider newStackDialogPeerProvider;
  /** The stored OnboardingFlags: whether the introduction was gone through. */
  public DelegateProvider onboardingStoreProvider;
  public DelegateProvider pipelineProvider;
  public DelegateProvider ratingPrompterProvider;
  public DelegateProvider ratingServiceProvider;
  public DelegateProvider recorderProvider;
  public DelegateProvider scopeProvider;
  public DelegateProvider sequenceProvider;
  public DelegateProvider stackStoreProvider;
  public DelegateProvider stackClientProvider;
  public DelegateProvider sequentialExecutorProvider;
  public DelegateProvider serviceInvokerProvider;
  public DelegateProvider shareServiceProvider;
  public DelegateProvider speedDialControllerProvider;
  public DelegateProvider stackActionsProvider;
  public DelegateProvider stackDataServiceProvider;
  public DelegateProvider stackElementBinderProvider;
  public DelegateProvider stackIdProvider;
  public DelegateProvider stackServiceProvider;
  public DelegateProvider storeHolder;
  public DelegateProvider storeHolderProvider;
  public DelegateProvider suggestionServiceProvider;
  public DelegateProvider switchProviderSupplier;
  public DelegateProvider thumbnailLoaderProvider;
  public DelegateProvider tracerProvider;
  public DelegateProvider trackerProvider;
  public DelegateProvider nameFormatterProvider;
  public DelegateProvider uploadSettingsControllerProvider;
  public DelegateProvider uploadStateManagerProvider;
  public DelegateProvider weightTracker;
  public DelegateProvider uploadQueue;
  public DelegateProvider thermalMonitor;
  public DelegateProvider bodyEncoder;
  public DelegateProvider progressTracker;
  public DelegateProvider sessionHandle;

  /**
   * @param parent the parent's component: a ComponentEntryPoint or the ComponentRoot
   * @param owner the Fragment, Activity or View this component belongs to (null for a template)
   */
  public ComponentEntryPoint(Object parent, Object owner) {
    this.parent = parent;
    ComponentEntryPoint parentEntryPoint =
        parent instanceof ComponentEntryPoint ? (ComponentEntryPoint) parent : null;
    if (parentEntryPoint != null) {
      this.componentRoot = parentEntryPoint.componentRoot;
    } else {
      this.componentRoot = parent instanceof ComponentRoot ? (ComponentRoot) parent : null;
    }
    this.singletonComponent = componentRoot;
    this.root = componentRoot;
    this.singletons = componentRoot;
    this.contextHolder = componentRoot != null ? componentRoot.applicationContext : null;

    Fragment ownFragment = owner instanceof Fragment ? (Fragment) owner : null;
    if (ownFragment == null && parentEntryPoint != null) {
      ownFragment = parentEntryPoint.fragment;
    }
    this.fragment = ownFragment;
    this.hostFragment = ownFragment;
    this.wrapper = ownFragment;
    this.host = ownFragment;
    this.view = owner instanceof View ? (View) owner : null;
    if (owner instanceof Activity) {
      this.activity = (Activity) owner;
    } else if (parentEntryPoint != null) {
      this.activity = parentEntryPoint.activity;
    } else {
      this.activity = null;
    }

    ComponentEntryPoint enclosing = parentEntryPoint != null ? parentEntryPoint : this;
    this.activityComponent = enclosing;
    this.parentComponent = enclosing;
    this.component = enclosing;
    this.componentModule = enclosing;
    this.module = enclosing;
    this.base = enclosing;
    this.analytics = enclosing;
    this.analyticsModule = enclosing;
    this.analyticsComponent = enclosing;
    this.activityScope = enclosing;
    this.fragmentScope = enclosing;
    this.detectionComponent = enclosing;
    this.scanComponent = enclosing;
    this.pipelineComponent = enclosing;
    this.storageComponent = enclosing;
    this.dataComponent = enclosing;
    this.activityProvider = enclosing;
    this.activityHolder = enclosing;
    this.eventLoggerHolder = enclosing;
    this.accountComponent = enclosing;
    this.appComponent = enclosing;
    this.sharedComponent = enclosing;

    ComponentEntryPoint bindings = parentEntryPoint;
    if (bindings == null && componentRoot != null) {
      bindings = componentRoot.activityBindings;
    }
    if (bindings != null) {
      inherit(bindings);
    }
    if (owner instanceof Fragment && componentRoot != null) {
      AppGraph.bindFragment(this);
    }
  }

  /** Copies every binding (and the view-model factories) of the given component. */
  private void inherit(ComponentEntryPoint from) {
    this.viewModelFactories = from.viewModelFactories;
    try {
      for (Field field : ComponentEntryPoint.class.getFields()) {
        if (field.getType() == DelegateProvider.class && !Modifier.isStatic(field.getModifiers())) {
          field.set(this, field.get(from));
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  // What the fragment itself carries.

  /** The fragment's arguments (never null for a fragment component). */
  public Bundle arguments() {
    ComponentUtils.checkState(fragment != null, "Not a fragment component");
    return FragmentArguments.ensureArguments(fragment);
  }

  public Bundle getArguments() {
    return arguments();
  }

  public Bundle getArgs() {
    return arguments();
  }

  public Bundle fragmentArguments() {
    return arguments();
  }

  /**
   * What a fragment opened for one document (DocumentStacksEditFragment) is made for: the document
   * id its navigation arguments name; else the fragment's tag.
   */
  public String fragmentTag() {
    ComponentUtils.checkState(fragment != null, "Not a fragment component");
    Bundle arguments = arguments();
    String documentId = arguments.getString(EventPayload.KEY, arguments.getString(FragmentArguments.ARGUMENT_KEY));
    return documentId != null ? documentId : fragment.getTag();
  }

  public String getFragmentTag() {
    return fragmentTag();
  }

  /** The account the fragment was attached to, else the parent's, else the account binding. */
  public AccountProcessor account() {
    if (fragment != null) {
      AccountProcessor account = ComponentManager.accountOf(fragment);
      if (account != null) {
        return account;
      }
    }
    if (parent instanceof ComponentEntryPoint && parent != this) {
      return ((ComponentEntryPoint) parent).account();
    }
    return (AccountProcessor) provided(accountProvider, "accountProvider");
  }

  public AccountProcessor accountProcessor() {
    return account();
  }

  public AccountProcessor getAccountProcessor() {
    return account();
  }

  // What the account's component (AppComponent) offers, as this component's bindings: the
  // account component's own providers have no classes behind them here.

  /** The account, as AppComponent names it. */
  public AccountProcessor getContext() {
    return account();
  }

  /** The account's listener tracer (the settings items wrap their listeners with it). */
  public <T> T createLogger() {
    return (T) provided(loggerProvider, "loggerProvider");
  }

  /** The account's data: its stored record, read by the wipeout item. */
  public Object createDataSource() {
    return provided(accountDataProvider, "accountDataProvider");
  }

  /** The account's upload settings. */
  public Object createRepository() {
    return provided(uploadSettingsControllerProvider, "uploadSettingsControllerProvider");
  }

  /** The save-to-Drive setting, as the documents' store keeps it. */
  public DeleteDocumentsPeer createSyncer() {
    return (DeleteDocumentsPeer) provided(stackActionsProvider, "stackActionsProvider");
  }

  public Activity activity() {
    if (activity != null) {
      return activity;
    }
    ComponentUtils.checkState(fragment != null && fragment.getActivity() != null,
        "This component has no activity");
    return fragment.getActivity();
  }

  public Activity getActivity() {
    return activity();
  }

  // Bound objects.

  public AccountSource accountSource() {
    return (AccountSource) provided(accountSourceProvider, "accountSourceProvider");
  }

  public AccountContentClient accountContentClient() {
    return (AccountContentClient) provided(accountContentClientProvider, "accountContentClientProvider");
  }

  public String accountName() {
    return (String) provided(accountNameProvider, "accountNameProvider");
  }

  public CameraSessionConfig cameraSessionConfig() {
    return (CameraSessionConfig) provided(cameraSessionConfigProvider, "cameraSessionConfigProvider");
  }

  public CaptureRequest2 captureRequest() {
    return (CaptureRequest2) provided(captureRequestProvider, "captureRequestProvider");
  }

  public <T> T captureSettings() {
    return (T) provided(captureSettingsProvider, "captureSettingsProvider");
  }

  public ColorResolver colorResolver() {
    return (ColorResolver) provided(colorResolverProvider, "colorResolverProvider");
  }

  public <T> T createNewStackCallback() {
    return (T) provided(createNewStackCallbackProvider, "createNewStackCallbackProvider");
  }

  public DeleteDocumentsPeer deleteDocumentsPeer() {
    return (DeleteDocumentsPeer) provided(deleteDocumentsPeerProvider, "deleteDocumentsPeerProvider");
  }

  /**
   * The save-to-Drive setting's store (the documents' store's stackStore, as stackActions): the
   * save-to-Drive prompt reads it under this name.
   */
  public DeleteDocumentsPeer getDeleteDocumentsPeer() {
    return (DeleteDocumentsPeer) provided(stackActionsProvider, "stackActionsProvider");
  }

  public <T> T documentActions() {
    return (T) provided(documentActionsProvider, "documentActionsProvider");
  }

  public <T> T documentLoader() {
    return (T) provided(documentLoaderProvider, "documentLoaderProvider");
  }

  public DocumentPeer documentPeer() {
    return (DocumentPeer) provided(documentPeerProvider, "documentPeerProvider");
  }

  /** Where the stack screens read and create stacks. */
  public StackStore stackStore() {
    return (StackStore) provided(stackStoreProvider, "stackStoreProvider");
  }

  /** Adds documents to stacks and makes and removes stacks. */
  public StackClient stackClient() {
    return (StackClient) provided(stackClientProvider, "stackClientProvider");
  }

  public DocumentRepository documentRepository() {
    return (DocumentRepository) provided(documentRepositoryProvider, "documentRepositoryProvider");
  }

  public DrawableFactory drawableFactory() {
    return (DrawableFactory) provided(drawableFactoryProvider, "drawableFactoryProvider");
  }

  public FileShareHelper fileShareHelper() {
    return (FileShareHelper) provided(fileShareHelperProvider, "fileShareHelperProvider");
  }

  public FlagManager flagManager() {
    return (FlagManager) provided(flagManagerProvider, "flagManagerProvider");
  }

  public FlagManager getFlagManager() {
    return (FlagManager) provided(flagManagerProvider, "flagManagerProvider");
  }

  /** The feature flags: the flag manager binding. */
  public FlagManager featureFlags() {
    return flagManager();
  }

  /** The provider of the screen's feedback fragment (a new one on each get()). */
  public DelegateProvider feedbackFragment() {
    ComponentUtils.checkState(feedbackFragmentProvider != null, "Nothing is bound to %s in this component", "feedbackFragmentProvider");
    return feedbackFragmentProvider;
  }

  public ExperimentsHelper getExperimentsHelper() {
    return (ExperimentsHelper) provided(experimentsHelperProvider, "experimentsHelperProvider");
  }

  public IntroductionController introductionController() {
    return (IntroductionController) provided(introductionControllerProvider, "introductionControllerProvider");
  }

  public IntroductionController getIntroductionController() {
    return (IntroductionController) provided(introductionControllerProvider, "introductionControllerProvider");
  }

  public String stackId() {
    return (String) provided(stackIdProvider, "stackIdProvider");
  }

  public String getStackId() {
    return (String) provided(stackIdProvider, "stackIdProvider");
  }

  public <T> T getStackService() {
    return (T) provided(stackServiceProvider, "stackServiceProvider");
  }

  public String instanceKey() {
    return (String) provided(instanceKeyProvider, "instanceKeyProvider");
  }

  public NewStackDialogPeer newStackDialogPeer() {
    return (NewStackDialogPeer) provided(newStackDialogPeerProvider, "newStackDialogPeerProvider");
  }

  public String provideDocumentId() {
    return (String) provided(documentIdProvider, "documentIdProvider");
  }

  public <T> T ratingPrompter() {
    return (T) provided(ratingPrompterProvider, "ratingPrompterProvider");
  }

  public <T> T ratingService() {
    return (T) provided(ratingServiceProvider, "ratingServiceProvider");
  }

  public <T> T recorder() {
    return (T) provided(recorderProvider, "recorderProvider");
  }

  public <T> T stackDataService() {
    return (T) provided(stackDataServiceProvider, "stackDataServiceProvider");
  }

  public StackElementBinder stackElementBinder() {
    return (StackElementBinder) provided(stackElementBinderProvider, "stackElementBinderProvider");
  }

  public <T> T suggestionService() {
    return (T) provided(suggestionServiceProvider, "suggestionServiceProvider");
  }

  public <T> T thumbnailLoader() {
    return (T) provided(thumbnailLoaderProvider, "thumbnailLoaderProvider");
  }

  /** The monogram maker of the letter avatars; a plain one when nothing is bound. */
  public NameFormatter nameFormatter() {
    return nameFormatterProvider == null
        ? new NameFormatter()
        : (NameFormatter) provided(nameFormatterProvider, "nameFormatterProvider");
  }

  public Tracker tracker() {
    return (Tracker) provided(trackerProvider, "trackerProvider");
  }

  public AnalyticsLogger analyticsLogger() {
    return (AnalyticsLogger) provided(analyticsLoggerProvider, "analyticsLoggerProvider");
  }

  public AnalyticsLogger getAnalyticsLogger() {
    return (AnalyticsLogger) provided(analyticsLoggerProvider, "analyticsLoggerProvider");
  }

  public AnalyticsLogger getLogger() {
    return (AnalyticsLogger) provided(analyticsLoggerProvider, "analyticsLoggerProvider");
  }

  public <T> T getEventLogger() {
    return (T) provided(eventLoggerProvider, "eventLoggerProvider");
  }

  public ErrorUtils errorUtils() {
    return (ErrorUtils) provided(errorUtilsProvider, "errorUtilsProvider");
  }

  public <T> T executionContext() {
    return (T) provided(executionContextProvider, "executionContextProvider");
  }

  public Tracer tracer() {
    return (Tracer) provided(tracerProvider, "tracerProvider");
  }

  public <T> T uploadSettingsController() {
    return (T) provided(uploadSettingsControllerProvider, "uploadSettingsControllerProvider");
  }

  public String appVersion() {
    return (String) provided(appVersionProvider, "appVersionProvider");
  }

  public <T> T dispatchPolicy() {
    return (T) provided(dispatchPolicyProvider, "dispatchPolicyProvider");
  }

  public boolean featureEnabled() {
    return (Boolean) provided(featureEnabledProvider, "featureEnabledProvider");
  }

  public <T> T helper() {
    return (T) provided(helperProvider, "helperProvider");
  }

  public <T> T serviceInvoker() {
    return (T) provided(serviceInvokerProvider, "serviceInvokerProvider");
  }

  public <T> T stackActions() {
    return (T) provided(stackActionsProvider, "stackActionsProvider");
  }

  public ConfigHolder configHolder() {
    return (ConfigHolder) provided(configHolderProvider, "configHolderProvider");
  }

  public ConfigHolder getConfigHolder() {
    return (ConfigHolder) provided(configHolderProvider, "configHolderProvider");
  }

  public <T> T contentService() {
    return (T) provided(contentServiceProvider, "contentServiceProvider");
  }

  /**
   * The flag reader factory (its provider gives the FlagReader): this component's own binding, or
   * else the root's.
   */
  public FlagReaderFactory flagHolder() {
    if (flagHolderProvider == null && root != null) {
      return root.flagReaderFactory();
    }
    return (FlagReaderFactory) provided(flagHolderProvider, "flagHolderProvider");
  }

  public <T> T getSequence() {
    return (T) provided(sequenceProvider, "sequenceProvider");
  }

  public <T> T scope() {
    return (T) provided(scopeProvider, "scopeProvider");
  }

  // The enclosing component read through a provider, and the activity's account registration.

  /** This component: code that reads an enclosing component (accountComponent) as a provider. */
  public ComponentEntryPoint get() {
    return this;
  }

  /** Nothing is contributed to run when an activity of this component is created. */
  @Override
  public Initializable activityInitializer() {
    return () -> ((AppInitializer) componentRoot.appInitializer.get()).init();
  }

  /** Where this activity component's account comes from (GetContentActivity: the intent). */
  public AccountRegistration withConfig(IntentExtras extras) {
    return new AccountRegistration(this, extras);
  }

  /**
   * Registers an activity's peer with its component: when the config allows it, the account the
   * launching intent names becomes the component's account binding, so the activity's fragments
   * (whose components ask this one) work in that account.
   */
  public static final class AccountRegistration {
    private final ComponentEntryPoint component;
    private final IntentExtras extras;

    AccountRegistration(ComponentEntryPoint component, IntentExtras extras) {
      this.component = component;
      this.extras = extras;
    }

    public void register(Object peer) {
      Preconditions.checkNotNull(peer);
      if (!extras.accountFromIntent) {
        return;
      }
      AccountProcessor account =
          ConfigHolder.fromIntent(component.activity().getIntent(), ExceptionMode.I_AM_THE_FRAMEWORK);
      if (account != null) {
        component.accountProvider = () -> account;
      }
    }
  }

  private static Object provided(DelegateProvider provider, String binding) {
    ComponentUtils.checkState(provider != null, "Nothing is bound to %s in this component", binding);
    return provider.get();
  }
}
