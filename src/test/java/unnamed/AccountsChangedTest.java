/*
 * Starts the app with one Google-type account registered on the shadow account manager and checks
 * that no sign-in screen was started. It then removes the account, sends the accounts-changed
 * broadcast and polls until a start aimed at ExpressSignInActivity appears. startedSignIn drains
 * the activity's queue of started intents, so each call sees only the starts made since the
 * previous call.
 */
package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.google.apps.tiktok.account.ui.onegoogle.expresssignin.selector.ExpressSignInActivity;
import com.google.area120.paperwork.android.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * When the device's accounts change, the system's broadcast has the app load them again and hand
 * them on: once the last Google account is gone, the running app asks to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public final class AccountsChangedTest {
  @Test
  public void removingTheLastGoogleAccountAsksToSignIn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Account account = new Account("user@example.com", "com.google");
    // The account is added through the shadow before the activity is built, so it is already on
    // the device when the app first loads its accounts.
    shadowOf(AccountManager.get(app)).addAccount(account);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      idle();
      // This call also empties the queue of starts made during setup, so a later true result can
      // only come from the broadcast.
      assertFalse(startedSignIn(controller.get()));

      // The account is removed in the system's settings, which broadcast the change.
      AccountManager.get(app).removeAccountExplicitly(account);
      app.sendBroadcast(new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION));
      boolean asked = false;
      // The app reacts asynchronously, so up to 100 idle rounds are tried, stopping at the first
      // round that shows a sign-in start.
      for (int i = 0; i < 100 && !asked; i++) {
        idle();
        asked = startedSignIn(controller.get());
      }
      assertTrue(asked);
    }
  }

  private static boolean startedSignIn(Activity activity) {
    boolean signIn = false;
    for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
      // Using |= instead of returning early keeps draining the queue, and an intent with no
      // component counts as no match.
      signIn |= started.getComponent() != null
          && started.getComponent().getClassName().equals(ExpressSignInActivity.class.getName());
    }
    return signIn;
  }
}
