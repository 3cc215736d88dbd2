/*
 * Builds the intent that opens SelectAccountActivity with the stored options and returns it in an
 * already completed future. Results are passed back unchanged in the same way.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class SelectAccountLauncher implements LauncherFactory, ActivityLauncher {
  
  private final Context context;

  
  private final AccountSelectOptions options;

  
  public SelectAccountLauncher(Context context, AccountSelectOptions options) {
    this.context = context;
    this.options = options;
  }

  
  @Override
  public final ListenableFuture launch(LaunchRequest request) {
    Intent intent = new Intent(context, SelectAccountActivity.class);
    AccountSelectOptions options = this.options;
    Bundle bundle = new Bundle();
    // The options go into a parcelable under "protoparsers" inside a bundle stored as the
    // "options" extra, so the receiver must read both keys in that nesting.
    bundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse<>(null, options));
    intent.putExtra("options", bundle);
    return com.google.common.util.concurrent.Futures.immediateFuture(intent);
  }

  @Override
  public final ListenableFuture handleResult(Intent intent) {
    // The intent is handed back as is, in a future that is already complete.
    return com.google.common.util.concurrent.Futures.immediateFuture(intent);
  }
}
