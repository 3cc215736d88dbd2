package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.fragment.NavHostFragment;

import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.common.base.Supplier;

/**
 * MainActivity's peer: the activity's work. It handles the global events the activity subscribes
 * to (through ActionHandler, as an AccountStatusPeer) and the screens' toolbar states (as a
 * ToolbarPeer), hands new intents to the navigation graph,
 * and checks the device's accounts each time the activity starts (sign-in when there are none).
 */
public final class ActivityPeer extends AccountStatusPeer {
  private static final String TAG = "ActivityPeer";
  /** Saved with the activity's state, so a recreated activity knows it followed its intent. */
  private static final String STARTED_KEY = "ActivityPeer.started";

  public final MainActivity activity;
  public final IntentHandler intentHandler;
  /** Whether the activity inflates its extra layout below the navigation host. */
  public final boolean inflateExtraLayout;
  /** True when the app was not installed from the Play Store. */
  public final OptionalValue sideloaded;
  public final ConfigHolder configHolder;
  /** Answers whether Google Play services must be updated (checked on every resume). */
  public final Supplier updateNeeded;
  public final ConfiguredSwitchProvider configuredSwitchProvider;
  public final SwitchProvider switchProvider;

  public ActivityPeer(IntentHandler intentHandler, ClassList signInLaunchers, MainActivity activity,
      AccountFetcher accountFetcher, OptionalValue sideloaded, ConfigHolder configHolder,
      Object extraContent, Supplier updateNeeded, ConfiguredSwitchProvider configuredSwitchProvider,
      SwitchProvider switchProvider, byte[] unused1, byte[] unused2) {
    super(activity, appHelperOf(activity), accountFetcher, signInLaunchers);
    this.activity = activity;
    this.intentHandler = intentHandler;
    this.sideloaded = sideloaded;
    this.configHolder = configHolder;
    this.updateNeeded = updateNeeded;
    this.configuredSwitchProvider = configuredSwitchProvider;
    this.switchProvider = switchProvider;
    // The extra layout belongs to an optional module: it is inflated only when one is present.
    this.inflateExtraLayout =
        extraContent instanceof OptionalValue && ((OptionalValue) extraContent).isPresent();
    AppLock.install(activity);
    // The toolbar half: the title and toolbar state each screen sends up when it starts.
    ToolbarPeer toolbarPeer = new ToolbarPeer(activity, appHelper, null);
    EventBus.subscribe(activity, ToolbarState.class, event -> new ActionHandler(toolbarPeer, 13).handle(event));
    activity.getSavedStateRegistry().registerSavedStateProvider(STARTED_KEY, Bundle::new);
    activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
      // The launch intent's data deep links the navigation host follows itself; a share (SEND,
      // its content in an extra) is followed here by its action and type, on a fresh start only,
      // as is the introduction of a first start.
      if (event == Lifecycle.Event.ON_CREATE
          && activity.getSavedStateRegistry().consumeRestoredStateForKey(STARTED_KEY) == null
          && activity.getIntent() != null && activity.getIntent().getData() == null) {
        NavController navController = navController();
        if (navController != null) {
          followDeepLink(navController, activity.getIntent());
          Onboarding.showIfNotDone(activity, navController);
        }
      }
      if (event == Lifecycle.Event.ON_START) {
        refresh();
      }
    });
  }

  /** The activity component's AppHelper binding, or null when none is bound. */
  private static AppHelper appHelperOf(MainActivity activity) {
    ComponentEntryPoint component = componentOf(activity);
    return component != null && component.appHelper != null ? (AppHelper) component.appHelper.get() : null;
  }

  private static ComponentEntryPoint componentOf(MainActivity activity) {
    Object component = activity.componentManager().generatedComponent();
    return component instanceof ComponentEntryPoint ? (ComponentEntryPoint) component : null;
  }

  // The global events MainActivity subscribes to.

  public HandlerResult onStatus(Event event) {
    return new ActionHandler((AccountStatusPeer) this, 7).handle(event);
  }

  public HandlerResult onWipeoutEmpty(Event event) {
    return new ActionHandler((AccountStatusPeer) this, 8).handle(event);
  }

  public HandlerResult onNoop(Event event) {
    return new ActionHandler((AccountStatusPeer) this, 9).handle(event);
  }

  public HandlerResult onDefault(Event event) {
    return new ActionHandler((AccountStatusPeer) this, 10).handle(event);
  }

  public HandlerResult onAuthRecovery(Event event) {
    return new ActionHandler((AccountStatusPeer) this, 11).handle(event);
  }

  public HandlerResult onFeedback(Event event) {
    return new ActionHandler((AccountStatusPeer) this, 12).handle(event);
  }

  /** Shows a status error (e.g. GMS_UPDATE_NEEDED from onResume). */
  public void showError(StatusError error) {
    handleStatus(error);
  }

  /**
   * A new intent for the running activity: it becomes the activity's intent (the screens read
   * their actions from it) and the navigation graph follows its deep link, if it has one.
   */
  public void onIntent(Intent intent) {
    activity.setIntent(intent);
    NavController navController = navController();
    if (navController != null) {
      try {
        if (!navController.handleDeepLink(intent)) {
          followDeepLink(navController, intent);
        }
      } catch (RuntimeException e) {
        Log.w(TAG, "Could not follow the intent " + intent, e);
      }
    }
  }

  /**
   * Follows a deep link given by the intent's action and MIME type alone (no data, as a share
   * carries its content in EXTRA_STREAM), when the graph has one.
   */
  private static void followDeepLink(NavController navController, Intent intent) {
    if (intent.getData() != null || intent.getAction() == null) {
      return;
    }
    NavDeepLinkRequest.Builder request = NavDeepLinkRequest.Builder.fromAction(intent.getAction());
    if (intent.getType() != null) {
      request.setMimeType(intent.getType());
    }
    if (navController.getGraph().hasDeepLink(request.build())) {
      navController.navigate(request.build());
    }
  }

  /** The navigation host's controller, or null before the content view is set. */
  public NavController navController() {
    Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    return host instanceof NavHostFragment ? ((NavHostFragment) host).getNavController() : null;
  }

  @Override
  protected Object navigationEvent() {
    ComponentEntryPoint component = componentOf(activity);
    Object flagManager = component != null && component.flagManagerProvider != null
        ? component.flagManagerProvider.get() : null;
    return new NavigationEvent(flagManager, activity);
  }
}
