package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.area120.paperwork.android.R;

import java.util.function.Consumer;

/**
 * The activity peer's account and status half: it handles the global events MainActivity
 * subscribes to (ActionHandler kinds 7 to 12 cast their owner to this class). It shows status
 * errors, keeps the wipeout snackbar, and on refresh checks that the device has a Google account,
 * starting sign-in when it has none.
 */
public class AccountStatusPeer implements AccountObserver {
  private static final String TAG = "AccountStatusPeer";

  public final Activity activity;
  /** Wraps the peer's click listeners in trace sections (may be null when nothing is bound). */
  public final AppHelper appHelper;
  public final AccountSource accountSource;
  public final AccountFetcher accountFetcher;
  /** The sign-in launchers (ExpressSignInLauncher, ...); the first one starts sign-in. */
  public final ClassList signInLaunchers;
  /** The snackbar shown after a wipeout, kept so it can be dismissed later. */
  public Snackbar snackbar;
  /** The status error shown now, or null. */
  public StatusError currentError;
  /** True once sign-in was started and not yet returned from. */
  public boolean signInStarted;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public AccountStatusPeer(Activity activity, AppHelper appHelper, AccountFetcher accountFetcher, ClassList signInLaunchers) {
    this.activity = activity;
    this.appHelper = appHelper;
    this.accountFetcher = accountFetcher;
    this.accountSource = accountFetcher != null ? accountFetcher.accountSource : null;
    this.signInLaunchers = signInLaunchers;
  }

  /** Shows the error of a status check; NONE clears the shown error. */
  public void handleStatus(StatusError error) {
    if (error == null || error.errorStatus == null || error.errorStatus == ErrorStatus.NONE) {
      currentError = null;
      return;
    }
    if (error.equals(currentError)) {
      return;
    }
    currentError = error;
    Log.w(TAG, "Status error: " + error);
    View content = activity.findViewById(R.id.main_content);
    if (content == null) {
      content = activity.findViewById(android.R.id.content);
    }
    if (content != null) {
      Snackbar.make(content, messageFor(error.errorStatus), Snackbar.LENGTH_INDEFINITE).show();
    }
  }

  /** The message shown for a status error (NONE is never shown). */
  private static int messageFor(ErrorStatus status) {
    switch (status) {
      case UNSUPPORTED_ACCOUNT:
        return R.string.status_unsupported_account;
      case STACK_NEEDS_UPDATE:
        return R.string.status_stack_needs_update;
      default:
        return R.string.status_gms_update_needed;
    }
  }

  /**
   * Checks the accounts again: with no Google account on the device, sign-in is started (once
   * until an account appears).
   */
  public void refresh() {
    if (accountFetcher == null) {
      return;
    }
    if (accountFetcher.hasAccounts()) {
      signInStarted = false;
      return;
    }
    if (!signInStarted) {
      signInStarted = true;
      startSignIn();
    }
  }

  /** Starts the first sign-in launcher's activity. */
  public void startSignIn() {
    if (signInLaunchers == null || signInLaunchers.isEmpty()) {
      Log.w(TAG, "No sign-in launcher");
      return;
    }
    try {
      Object launcher = signInLaunchers.get(0).getConstructor(android.content.Context.class).newInstance(activity);
      Object intent = ((ActivityLauncher) launcher).startSignIn(null).get();
      if (intent instanceof Intent) {
        activity.startActivity((Intent) intent);
      }
    } catch (Exception e) {
      Log.w(TAG, "Could not start sign-in", e);
    }
  }

  @Override
  public void onAccountsChanged() {
    refresh();
  }

  /**
   * Runs an action on the main thread: a Runnable is run, a Consumer is given the navigation
   * event of this activity.
   */
  public void post(Object action) {
    mainHandler.post(() -> {
      if (activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      if (action instanceof Runnable) {
        ((Runnable) action).run();
      } else if (action instanceof Consumer) {
        ((Consumer) action).accept(navigationEvent());
      } else {
        Log.w(TAG, "Nothing to run for " + action);
      }
    });
  }

  /** What a posted Consumer receives: the activity's flag manager and the activity as host. */
  protected Object navigationEvent() {
    return new NavigationEvent(null, activity);
  }
}
