/*
 * Handles the outcome of the wipeout task started by the dialog's wipeout button. Failure logs the
 * error, records mode 3 on the peer and, when a dialog is showing, redraws it in the failed state.
 * Success dismisses the dialog, posts a completion event to the fragment and starts disabling the
 * account.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

class WipeoutCallback implements FutureResultCallback {
   final WipeoutDialogFragmentPeer peer;
   final WipeoutDialogFragment fragment;
   final ConfigHolder accountInjector;
   final AccountProcessor accountId;

   WipeoutCallback(WipeoutDialogFragmentPeer peer, WipeoutDialogFragment fragment, ConfigHolder accountInjector, AccountProcessor
           accountId, byte[] unused1, byte[] unused2, byte[] unused3) {
      this.peer = peer;
      this.fragment = fragment;
      this.accountInjector = accountInjector;
      this.accountId = accountId;
   }

   @Override
   public final void onFailure(Object result, Throwable error) {
      LogHelper.log(WipeoutDialogFragmentPeer.logger.atError(),
              "Wipeout error",
              "com/google/area120/paperwork/android/accounts/settings/WipeoutDialogFragmentPeer$1", "onFailure",
              '^', "WipeoutDialogFragmentPeer.java", error);
      // Mode is stored before any view is touched, so a dialog built later from the peer still
      // shows the failed state even when no dialog exists now.
      this.peer.mode = 3;
      Dialog dialog = this.fragment.dialog;
      if (dialog != null) {
         // These view ids match the ones onCreateDialog looks up in the inflated layout.
         TextView titleView = (TextView)dialog.findViewById(2131428353);
         View bodyView = dialog.findViewById(2131428348);
         MaterialButton wipeoutButton = (MaterialButton)dialog.findViewById(2131428351);
         View spinnerView = dialog.findViewById(2131428354);
         CheckBox confirmBox = (CheckBox)dialog.findViewById(2131428350);
         View messageView = dialog.findViewById(2131428352);
         WipeoutDialogFragmentPeer.applyState(3, titleView, bodyView, wipeoutButton, spinnerView, confirmBox, messageView);
      }
   }

   @Override
   public final void onSuccess(Object request, Object result) {
      Dialog dialog = this.fragment.dialog;
      // Every success step, including disabling the account, runs only while the dialog exists.
      if (dialog != null) {
         dialog.dismiss();
         EventBus.send(new WipeoutEmptyListener(), this.fragment);
         ConfigHolder configHolder = this.accountInjector;
         AccountProcessor accountId = this.accountId;
         AccountScope scope = (AccountScope)configHolder.scope;
         // Fetches from the account remover, then passes that result to an async function built
         // from the sync manager and account; a failure anywhere in the chain is reported under
         // the given message.
         ErrorReporter.report(Futures.transformAsync(scope.accountRemover.fetch(),
                 Propagation.wrapAsyncFunction(new DispatchingAsyncFunction(scope.syncManager, accountId, 15)),
                 DirectExecutor.INSTANCE), "Error disabling account");
      }
   }

   @Override
   public final void onCancelled(Object request) {
   }
}
