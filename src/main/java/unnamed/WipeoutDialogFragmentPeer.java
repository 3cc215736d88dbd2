/*
 * Holds the wipeout dialog's collaborators and its mode, which the fragment, the click listener
 * and the result callback all share. The constructor builds the single result callback around this
 * peer. applyState turns a mode into title text, title icon, view visibility and button text for
 * the dialog's views.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class WipeoutDialogFragmentPeer {
   public static final Logger5 logger = Logger5.create("com/google/area120/paperwork/android/accounts/settings/WipeoutDialogFragmentPeer");
   /**
    * Task runner that onCreatePeer registers callback with and that onClick hands the wipeout
    * future to.
    */
   public final FuturesMixin taskRunner;
   /**
    * Builds the dialog in onCreateDialog.
    */
   public final AccountContentClient ioSequence;
   public final AppHelper eventLogger;
   /**
    * Client whose delete task and store executor run the wipeout.
    */
   public final AccountContentClient callbackSequence;
   public final AnalyticsLogger wipeoutModel;
   public final WipeoutDialogFragment fragment;
   public final FutureResultCallback callback;
   // 1 = awaiting confirmation, 2 = wipeout running, 3 = wipeout failed
   public int mode = 1;

   public WipeoutDialogFragmentPeer(AccountProcessor accountId, ConfigHolder configHolder, AnalyticsLogger analyticsLogger, WipeoutDialogFragment fragment, FuturesMixin taskRunner, AccountContentClient ioSequence, AppHelper eventLogger, AccountContentClient callbackSequence, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
      this.wipeoutModel = analyticsLogger;
      this.fragment = fragment;
      this.taskRunner = taskRunner;
      this.ioSequence = ioSequence;
      this.eventLogger = eventLogger;
      this.callbackSequence = callbackSequence;
      // One callback per peer, so the instance registered in onCreatePeer is the one listen
      // receives.
      this.callback = new WipeoutCallback(this, fragment, configHolder, accountId, null, null, null);
   }

   public static void applyState(int mode, TextView titleView, View bodyView, MaterialButton wipeoutButton, View spinnerView, CheckBox confirmBox, View messageView) {
      Context context = titleView.getContext();
      // Modes 1 to 3 map to switch cases 0 to 2; any other value falls to the default and leaves
      // the title as it was.
      int index = mode - 1;
      if (mode == 0) {
         throw null;
      }
      int visible = 0;
      switch (index) {
         case 0: {
            titleView.setText(2132083319);
            DrawableBuilder icon = DrawableBuilder.create(context, 2131231024);
            icon.setTint(ViewUtils2.getThemeAttrValue(titleView, R.attr.colorDestructive));
            icon.setSize(2131166108, 2131166108);
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon.build(), null, null);
            break;
         }
         case 1:
            titleView.setText(2132083322);
            // The running state clears any icon that a previous state left on the title.
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            break;
         case 2: {
            titleView.setText(2132083321);
            DrawableBuilder icon = DrawableBuilder.create(context, 2131231030);
            icon.setTint(ViewUtils2.getThemeAttrValue(titleView, R.attr.colorErrorIcon));
            icon.setSize(2131166108, 2131166108);
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon.build(), null, null);
            break;
         }
         default:
            break;
      }

      int confirmVisibility;
      // For mode 2, the checkbox and message are GONE (8), the spinner is VISIBLE (0), the body is
      // hidden and the button keeps its normal text; only mode 3 swaps the button text.
      if (mode == 1) {
         confirmVisibility = 0;
      } else {
         confirmVisibility = 8;
      }

      confirmBox.setVisibility(confirmVisibility);
      messageView.setVisibility(confirmVisibility);
      spinnerView.setVisibility(mode == 2 ? 0 : 8);
      bodyView.setVisibility(mode == 2 ? 8 : visible);
      wipeoutButton.setText(mode == 3 ? 2132083324 : 2132083317);
   }
}
