/*
 * Serves as one click listener for many unrelated views. A constructor stores an action code and
 * two objects, and onClick switches on the code and casts primary and secondary to the types that
 * branch expects. The constructor only fixes the stored objects; the code alone picks the
 * behaviour, so a code paired with the wrong objects fails with ClassCastException at click time.
 * Codes 0 to 19 have their own branches, and any other value reaches the default branch.
 */
package unnamed;

import androidx.navigation.Navigation;

import com.google.common.base.Preconditions;

import androidx.appcompat.app.AppCompatDialog;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.NavController;

import androidx.fragment.app.FragmentManager;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

public final class DispatchingOnClickListener implements View.OnClickListener
{
   /**
    * Set once by the constructor and read on every click to choose a branch.
    */
   private final int action;
   public final Object secondary;
   public final Object primary;

   @Override
   public final void onClick(View view) {
      switch (action) {
        // Logs the interaction when the disc has a chip delegate, then calls onDiscClicked on each
        // registered disc listener in list order. After that it forwards the click to the listener
        // in secondary, if there is one.
        case 0: {
          Object primary = this.primary;
          Object secondary = this.secondary;
            SelectedAccountDisc selectedAccountDisc = (SelectedAccountDisc) primary;
            AccountChipDelegate accountChipController = selectedAccountDisc.e;
            if (accountChipController != null) {
               accountChipController.interactionLogger.logInteraction(Interaction.create(), view);
            }

            DiscBadgeProvider particleDiscLogger = selectedAccountDisc.f;
            if (particleDiscLogger != null) {
               List discClickListeners = particleDiscLogger.listeners;
               // The size is read once, so the loop runs over the listener count as it stood
               // before the loop began.
               int size = ((List) discClickListeners).size();

               for(int i = 0; i < size; ++i) {
                  ((DiscClickListener)discClickListeners.get(i)).onDiscClicked();
               }
            }

            if (secondary != null) {
               ((View.OnClickListener)secondary).onClick(view);
            }

            return;
        }

        // The selected account is read twice. The after-click log reads it after the click
        // listener has run, so it reflects any selection that listener made.
        case 1: {
            Object secondary = this.secondary;
          Object primary = this.primary;
            AccountClickHandler handler = (AccountClickHandler) secondary;
            ((OneGoogleEventLoggerImpl) handler.eventLogger).log(((AccountsModel) handler.accountsModel).getSelectedAccount(), (LogContext) handler.beforeClickContext);
            ((InteractionLogger) handler.interactionLogger).logInteraction(Interaction.create(), view);
            ((AccountClickListener) handler.clickListener).onAccountClicked(primary);
            ((OneGoogleEventLoggerImpl) handler.eventLogger).log(((AccountsModel) handler.accountsModel).getSelectedAccount(), (LogContext) handler.afterClickContext);
            return;
        }

        // Runs the card's pending action if it has one, then finds the account menu fragment or
        // creates one with accountMenuFlavorsStyle set to true. The menu is shown only when the
        // activity is absent or not finishing, the fragment is not yet added and the manager's
        // state is not saved.
        case 2: {
        Object primary = this.primary;
        Object secondary = this.secondary;
            Runnable pendingAction = ((ActionCardHost) primary).pendingAction;
            if (pendingAction != null) {
              pendingAction.run();
            }
            ThreadChecks.ensureMainThread();
            ThreadChecks.ensureMainThread();
            AccountMenuManager delegate = (AccountMenuManager) secondary;
            AccountMenuFragment fragment = AccountMenuManager.findAccountMenu((FragmentManager) delegate.fragmentManager);
            if (fragment == null) {
              fragment = new AccountMenuFragment();
              Bundle args = new Bundle();
              args.putBoolean("accountMenuFlavorsStyle", true);
              fragment.setArguments(args);
              delegate.attachAccountMenu(fragment);
            }
            ThreadChecks.ensureMainThread();
            // A null activity counts as not finishing.
            if (delegate.activity == null || !((FragmentActivity) delegate.activity).isFinishing()) {
              if (!fragment.isAdded()) {
                // show commits a fragment transaction, and committing after the state is saved
                // throws IllegalStateException, so in that case the menu is not shown.
                if (!((FragmentManager) delegate.fragmentManager).isStateSaved()) {
                  Object host = delegate.fragmentManager;
                  String tag = AccountMenuFragment.TAG;
                  fragment.show((FragmentManager) host, tag);
                }
              }
            }
            return;
        }

        // Logs against the holder's loggedView rather than the clicked view, then forwards the
        // click when a listener is present.
        case 3: {
          Object secondary = this.secondary;
          Object primary = this.primary;
          LoggingViewHolder controller = (LoggingViewHolder) secondary;
          controller.interactionLogger.logInteraction(Interaction.create(), controller.loggedView);
            OptionalValue clickListener = (OptionalValue) primary;
          if (clickListener.isPresent()) {
            ((View.OnClickListener)clickListener.get()).onClick(view);
          }
            return;
        }

        // Works like action 3 but logs against firstActionView.
        case 4: {
          Object secondary = this.secondary;
          Object primary = this.primary;
          LoggingViewHolder controller = (LoggingViewHolder) secondary;
          controller.interactionLogger.logInteraction(Interaction.create(), ((TwoActionViewHolder) controller).firstActionView);
          OptionalValue optional = (OptionalValue) primary;
          if (optional.isPresent()) {
            ((View.OnClickListener) optional.get()).onClick(view);
          }
            return;
        }

        // Logs against secondActionView, then calls get() without a presence check, so this action
        // needs the optional to hold a listener.
        case 5: {
          Object secondary = this.secondary;
          Object primary = this.primary;
          LoggingViewHolder controller = (LoggingViewHolder) secondary;
          controller.interactionLogger.logInteraction(Interaction.create(), ((TwoActionViewHolder) controller).secondActionView);
          ((View.OnClickListener) ((OptionalValue) primary).get()).onClick(view);
          return;
        }

        // Takes a LogContext derived from primary, sets eventCode_ to 7 along with bit 0x1 of
        // bitField0_, and logs it with code 3.
        case 6: {
          Object secondary = this.secondary;
          Object primary = this.primary;
          AccountChipDelegate accountChipController =
              (AccountChipDelegate) secondary;
          ChipModel chipModel = (ChipModel) accountChipController.chipModel.b();
          OneGoogleEventLogger onegoogleEventLogger = accountChipController.eventLogger;
          GeneratedMessageLite message = (GeneratedMessageLite) primary;
          ProtoBuilder protoBuilder = (ProtoBuilder) message.K(5);
          protoBuilder.t(message);
          if (protoBuilder.isBuilt) {
            protoBuilder.q();
            protoBuilder.isBuilt = false;
          }
          LogContext logContext = (LogContext) protoBuilder.instance;
          LogContext defaultContext = LogContext.DEFAULT_INSTANCE;
          logContext.eventCode_ = 7;
          logContext.bitField0_ |= 1;
          onegoogleEventLogger.logWithCode(3, null, (LogContext) protoBuilder.n());
          return;
        }

        // Builds the same derived LogContext with eventCode_ set to 10 and logs it. It then hands
        // the click to the options' click listener with the clicked view.
        case 7: {
          Object secondary = this.secondary;
          Object primary = this.primary;
          AccountChipDelegate accountChipController =
              (AccountChipDelegate) secondary;

          OneGoogleEventLogger onegoogleEventLogger = accountChipController.eventLogger;
          GeneratedMessageLite message = (GeneratedMessageLite) primary;
          ProtoBuilder protoBuilder = (ProtoBuilder) message.K(5);
          protoBuilder.t(message);
          if (protoBuilder.isBuilt) {
            protoBuilder.q();
            protoBuilder.isBuilt = false;
          }
          LogContext logContext = (LogContext) protoBuilder.instance;
          LogContext defaultContext = LogContext.DEFAULT_INSTANCE;
          logContext.eventCode_ = 10;
          logContext.bitField0_ |= 1;
          onegoogleEventLogger.log(null, (LogContext) protoBuilder.n());

          accountChipController.options.clickListener.handleClick(view, null);
          return;
        }

        // The selected account is read when the click happens, so the view binds whatever account
        // is selected at that moment.
        case 8: {
          Object secondary = this.secondary;
          Object primary = this.primary;
            ((ViewBinder) secondary).bind(view, ((AccountsModel) primary).getSelectedAccount());
            return;
        }

        // Logs the interaction first, then runs the item's own listener.
        case 9: {
          Object primary = this.primary;
          Object secondary = this.secondary;
            ((ActionViewHolder) primary).interactionLogger.logInteraction(Interaction.create(), view);
            ((ActionItem) secondary).onClickListener.onClick(view);
            return;
        }

        // Moves to the page after the first visible one, but only if it exists. With the first
        // visible item at 2 and 3 items, 3 is not less than 3, so nothing happens.
        case 10: {
          int nextIndex = ((ViewModelHolder) this.secondary).layoutManager().findFirstVisibleItemPosition() + 1;
            if (nextIndex < ((ViewModelHolder) this.secondary).pageList.getAdapter().getItemCount()) {
              ((ViewModelHolder) this.secondary).showPage(((PageAdapter) this.primary).getPage(nextIndex));
            }
            return;
        }

        // Moves to the page before the last visible one. If the last visible item is 0, the index
        // becomes -1 and nothing happens.
        case 11: {
          int previousIndex = ((ViewModelHolder) this.secondary).layoutManager().findLastVisibleItemPosition() - 1;
            if (previousIndex >= 0) {
              ((ViewModelHolder) this.secondary).showPage(((PageAdapter) this.primary).getPage(previousIndex));
            }
            return;
        }

        // Forwards the click first and only then sets the progress state to 1.
        case 12: {
          ((View.OnClickListener) this.secondary).onClick(view);
            ((ProgressController) this.primary).setState(1);
            return;
        }

        // Reads the toggle once and uses that value for both the analytics event, as boolean 4,
        // and the saved setting. It then navigates, hides the settings card and clears showUi.
        case 13: {
          AutoImportFragmentPeer peer =
              (AutoImportFragmentPeer) this.primary;
            View root = (View)this.secondary;
            boolean checked = ((SwitchMaterial) root.findViewById(R.id.toggle)).isChecked();
            StackDetailAdapterFactory event = new StackDetailAdapterFactory(null, null);
            event.putAnalyticsBoolean(4, checked);
            peer.eventLogger.logEventParams(AnalyticsEvent.ONBOARDING_AUTO_IMPORT_TOGGLE, event);
            // A failed update is only logged; the steps below still run.
            FutureLogger.logFailure(peer.settingsClient.setAutoImportEnabled(checked),
                "Error updating auto import setting");
            Navigation.findNavController(view).navigate(R.id
                .next_button);
            root.findViewById(R.id
                .auto_import_settings_card).setVisibility(View.GONE);
            peer.showUi = false;
            return;
        }

        // Flips the enabled flag first so that bindToggleIcon and pushState both see the new
        // value.
        case 14: {
          Object primary = this.primary;
          Object secondary = this.secondary;
          CaptureFragmentPeer peer = (CaptureFragmentPeer) primary;
            peer.captureState.enabled = !peer.captureState.enabled;
            peer.bindToggleIcon((ImageView) secondary);
            peer.pushState();
            return;
        }

        // Sends a DeletePageEvent built from the peer's executor field, cast to String, through
        // the clicked view, then dismisses the dialog.
        case 15: {
       Object primary = this.primary;
       Object secondary = this.secondary;
         Object pageId = ((DocumentPeer)primary).executor;

         DeletePageEvent deletePageEvent = new DeletePageEvent((String) pageId);

         EventBus.send(deletePageEvent, view);

          ((AppCompatDialog)secondary).dismiss();
            return;
        }

        // Stores the chosen version before refreshPreviews so the previews use it.
        case 16: {
          EnhancementType value = (EnhancementType) this.primary;
            ColorEnhancePreviewPeer peer = (ColorEnhancePreviewPeer) this.secondary;
            peer.selectedVersion = value;
            peer.refreshPreviews();
            return;
        }

        // Resets the editor to the binder's stored image, crop and rotation. It throws
        // NullPointerException when cropInput has not been set.
        case 17: {
          Object secondary = this.secondary;
          Object primary = this.primary;
            Object cropInput = ((CropViewBinder)secondary).cropInput;
            Preconditions.checkNotNull(cropInput);
            CropInput input = (CropInput) cropInput;
            Bitmap bitmap = input.image;
            CropQuad quad = input.crop;
            int rotation = input.rotationCw;
            ((CropEditorController)primary).setCrop(bitmap, quad, rotation);
            return;
        }

        // Adds 270 to the rotation modulo 360, which is 90 degrees back: 0 becomes 270, 270
        // becomes 180 and 90 becomes 0. The view is redrawn after the matrix is updated.
        case 18: {
          Object secondary = this.secondary;
          Object primary = this.primary;
            ((AnalyticsLogger)((CropViewBinder)secondary).feedbackHandler)
                .logEvent(AnalyticsEvent.IMAGE_ROTATED);
            CropEditorController peer = (CropEditorController)primary;
            peer.rotation = Math.abs(peer.rotation + 270) % 360;
            peer.updateMatrix();
            peer.view.invalidate();
            return;
        }

        // When navigateUp has nowhere to go back to, the hosting activity is finished.
        case 19: {
            if (!((NavController) this.secondary).navigateUp()) {
              ((Activity)((GetContentPeerImpl)this.primary).activity).finish();
            }

            return;
        }

        // Reached by every code other than 0 to 19. It navigates to search only when the upload
        // state is 6 or 7 and ignores every other state.
        default: {
          Object primary = this.primary;
            switch (((UploadStateManager) this.secondary).getState()) {
              case 7:
              case 6:
                ((HomeSearchPeer) primary).flagManager.bindFragment(((HomeSearchPeer)primary).fragment).navigate(R.id.search_fragment);
                return;
              default:
                return;
        }
        }
      }
   }

   public DispatchingOnClickListener(
           com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc selectedAccountDisc,
           View.OnClickListener clickListener,
           int i) {
      this.action = i;
      this.primary = selectedAccountDisc;
      this.secondary = clickListener;
   }

   public DispatchingOnClickListener(ViewBinder secondary, AccountsModel primary, int i) {
      this.action = i;
      this.secondary = secondary;
      this.primary = primary;
   }


   public DispatchingOnClickListener(AccountChipDelegate secondary, LogContext primary, int i) {
      this.action = i;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * The three byte arrays are ignored.
    */
   public DispatchingOnClickListener(
           ActionCardHost primary, AccountMenuManager secondary, int i, byte[] b, byte[] b2, byte[] b3) {
      this.action = i;
      this.primary = primary;
      this.secondary = secondary;
   }

   public DispatchingOnClickListener(LoggingViewHolder secondary, OptionalValue primary, int i) {
      this.action = i;
      this.secondary = secondary;
      this.primary = primary;
   }

   public DispatchingOnClickListener(TwoActionViewHolder secondary, OptionalValue primary, int i) {
      this.action = i;
      this.secondary = secondary;
      this.primary = primary;
   }

   public DispatchingOnClickListener(ActionViewHolder primary, ActionItem secondary, int i) {
      this.action = i;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * The byte array is ignored. AccountListAdapter uses this constructor with action 1.
    */
   public DispatchingOnClickListener(AccountClickHandler secondary, Object primary, int i, byte[] b) {
      this.action = i;
      this.secondary = secondary;
      this.primary = primary;
   }

   public DispatchingOnClickListener(ViewModelHolder viewModel, PageAdapter pages, int i) {
      this.action = i;
      this.secondary = viewModel;
      this.primary = pages;
   }

   public DispatchingOnClickListener(ProgressControllerImpl controller, View.OnClickListener secondary, int i) {
      this.action = i;
      this.primary = controller;
      this.secondary = secondary;
   }

   public DispatchingOnClickListener(AutoImportFragmentPeer primary, View secondary, int i) {
      this.action = i;
      this.primary = primary;
      this.secondary = secondary;
   }

   public DispatchingOnClickListener(CaptureFragmentPeer primary, ImageView secondary, int i) {
      this.action = i;
      this.primary = primary;
      this.secondary = secondary;
   }

   public DispatchingOnClickListener(DocumentPeer primary, AlertDialog secondary, int i) {
      this.action = i;
      this.primary = primary;
      this.secondary = secondary;
   }

   public DispatchingOnClickListener(ColorEnhancePreviewPeer secondary, EnhancementType primary, int i) {
      this.action = i;
      this.secondary = secondary;
      this.primary = primary;
   }

   public DispatchingOnClickListener(CropViewBinder secondary, CropEditorController primary, int i) {
      this.action = i;
      this.secondary = secondary;
      this.primary = primary;
   }

   public DispatchingOnClickListener(GetContentPeerImpl primary, NavController secondary, int i) {
      this.action = i;
      this.primary = primary;
      this.secondary = secondary;
   }

   public DispatchingOnClickListener(HomeSearchPeer primary, UploadStateManager secondary, int i) {
      this.action = i;
      this.primary = primary;
      this.secondary = secondary;
   }
}
