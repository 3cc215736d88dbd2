/*
 * Receives the result of the auth-token fetch started by AuthRecoveryFragment. A non-null Intent
 * is launched for result on the host activity, and a failure is only logged.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

class AuthRecoveryCallback implements FuturesMixinCallback<Void, Intent> {
  final Activity activity;

  public AuthRecoveryCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Void aVoid, Intent intent) {
    // A null result launches nothing and logs nothing.
    if (intent != null) {
      AuthRecoveryPeer.LOGGER.atLevel()
              .withSite("com/google/area120/paperwork/android/accounts/ui/AuthRecoveryFragmentPeer$1", "onSuccess", 44, "AuthRecoveryFragmentPeer.java")
              .log("Starting auth recovery intent");
      // The outcome comes back to the activity's onActivityResult under this request code, which
      // any handler there must match.
      activity.startActivityForResult(intent, 250121);
    }
  }

  @Override
  public final void onFinish(Void v) {}

  @Override
  public final void onFailure(Void v, Throwable throwable) {
    // The line number of the log site is passed as a char.
    LogHelper.logWithCause(
        AuthRecoveryPeer.LOGGER.atLevel(),
        "Error fetching auth token",
        "com/google/area120/paperwork/android/accounts/ui/AuthRecoveryFragmentPeer$1",
        "onFailure",
        '3',
        "AuthRecoveryFragmentPeer.java",
        throwable);

  }
}
