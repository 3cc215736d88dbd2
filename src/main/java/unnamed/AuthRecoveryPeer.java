/*
 * Holds what the auth-recovery fragment needs at runtime: the account, the token-fetch
 * dependencies, the futures mixin and a callback bound to the host activity.
 */
package unnamed;

import android.app.Activity;

public final class AuthRecoveryPeer {

  public static final Logger5 LOGGER = Logger5.forName("com/google/area120/paperwork/android/accounts/ui/AuthRecoveryFragmentPeer");
  public final AccountProcessor account;
  public final AuthServiceDeps taskExecutor;
  public final FuturesMixin futureCallbacks;
  public final FuturesMixinCallback recoveryCallback;

  public AuthRecoveryPeer(
      AccountProcessor account,
      Activity activity,
      AuthServiceDeps taskExecutor,
      FuturesMixin futureCallbacks) {
    this.account = account;
    this.taskExecutor = taskExecutor;
    this.futureCallbacks = futureCallbacks;
    // The activity is kept only inside this callback. The same callback instance is registered in
    // onCreate and passed with each fetch in onStart.
    this.recoveryCallback = new AuthRecoveryCallback(activity);
  }

}
