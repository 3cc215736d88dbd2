/*
 * Hands out intents as futures that are already complete: startSignIn builds an explicit intent
 * for ExpressSignInActivity in the held context and ignores its options, and startIntent returns
 * the given intent unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.Intent;

import com.google.apps.tiktok.account.ui.onegoogle.expresssignin.selector.ExpressSignInActivity;

public final class ExpressSignInLauncher implements LauncherFactory, ActivityLauncher {
  private final Context context;

  public ExpressSignInLauncher(Context context) {
    this.context = context;
  }

  @Override
  public final ListenableFuture startSignIn(ActivityOptions options) {
    Intent signinIntent = new Intent(context, ExpressSignInActivity.class);
    // No activity is started here; the future carries only the intent.
    return Futures.immediateFuture(signinIntent);
  }

  @Override
  public final ListenableFuture startIntent(Intent intent) {
    return Futures.immediateFuture(intent);
  }
}
