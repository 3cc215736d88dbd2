/*
 * Starts the wipeout when the dialog's wipeout button is clicked, keeping the dialog's views so it
 * can switch them to the running state first. The delete task runs through the peer's callback
 * client on that client's store executor, and its result goes to the peer's shared callback.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.concurrent.Executor;

public final class WipeoutClickListener implements View.OnClickListener {
   public final WipeoutDialogFragmentPeer delegate;
   public final TextView titleView;
   public final View bodyView;
   public final MaterialButton wipeoutButton;
   public final View spinnerView;
   public final CheckBox confirmBox;
   public final View messageView;

   @Override
   public final void onClick(View view) {
      WipeoutDialogFragmentPeer peer = this.delegate;
      TextView titleView = this.titleView;
      View bodyView = this.bodyView;
      MaterialButton wipeoutButton = this.wipeoutButton;
      View spinnerView = this.spinnerView;
      CheckBox confirmBox = this.confirmBox;
      View messageView = this.messageView;
      // Mode 2 is recorded on the peer so a saved or rebuilt dialog restores the running state,
      // with the spinner shown and the checkbox hidden.
      peer.mode = 2;

      WipeoutDialogFragmentPeer.applyState(2, titleView, bodyView, wipeoutButton, spinnerView, confirmBox, messageView);
      FuturesMixin taskRunner = peer.taskRunner;
      AccountContentClient client = peer.callbackSequence;
      // The callback passed here is the same instance that onCreatePeer registers with the task
      // runner.
      taskRunner.listen(FutureWrappers.wrap(FutureOperations.submitAsync(new DeleteTask(client, 3, null, null, null, null), (Executor) client.store)), peer.callback);
   }

   public WipeoutClickListener(WipeoutDialogFragmentPeer delegate, TextView titleView, View bodyView, MaterialButton wipeoutButton, View spinnerView, CheckBox confirmBox, View messageView) {
      this.delegate = delegate;
      this.titleView = titleView;
      this.bodyView = bodyView;
      this.wipeoutButton = wipeoutButton;
      this.spinnerView = spinnerView;
      this.confirmBox = confirmBox;
      this.messageView = messageView;
   }
}
