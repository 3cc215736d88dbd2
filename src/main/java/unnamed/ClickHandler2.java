/*
 * One click listener shared by many screens. Each constructor stores a pair of objects plus a
 * kind, and onClick switches on kind to cast the pair back and act on it. The actions include
 * advancing the intro pager, launching navigation, sending feedback and delete events, adding or
 * selecting stacks through a stack client, rebinding key-value and filing views, saving a page and
 * toggling name suggestions. The held peers are read only when the click arrives, so any state
 * changed on them before then is what the action uses.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;

import androidx.navigation.NavController;

import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.area120.paperwork.android.R;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.Executor;

public final class ClickHandler2 implements View.OnClickListener {

  /**
   * Both held objects are untyped, and which one lands in source or extra depends on the
   * constructor. The casts in onClick succeed only when kind matches the constructor used;
   * otherwise a ClassCastException is thrown.
   */
  public final Object source;
  public final Object extra;
  private final int kind;

  public ClickHandler2(LauncherPeer task, NavController easySetupBaseActivity, int kind) {
    this.kind = kind;
    this.source = task;
    this.extra = easySetupBaseActivity;
  }

  public ClickHandler2(IntroductionController navigationController, ViewPager2 viewPager, int kind) {
    this.kind = kind;
    this.source = navigationController;
    this.extra = viewPager;
  }

  public ClickHandler2(FeedbackPeer feedbackPeer, AlertDialog alertDialog, int kind) {
    this.kind = kind;
    this.source = feedbackPeer;
    this.extra = alertDialog;
  }

  public ClickHandler2(DeleteDocumentsPeer presenter, AlertDialog dialogFragment, int kind) {
    this.kind = kind;
    source = presenter;
    extra = dialogFragment;
  }

  /**
   * Unlike the other constructors, this one and the next two store the first argument in extra and
   * the second in source, which is how cases 4, 5, 6 and 7 cast them.
   */
  public ClickHandler2(DetailFragmentPeer fragmentPeer, PageEntry proposal, int kind) {
    this.kind = kind;
    this.extra = fragmentPeer;
    this.source = proposal;
  }

  public ClickHandler2(KeyValueAdapter keyValuePairAdapter, PageInfoProto deps, int kind) {
    this.kind = kind;
    this.extra = keyValuePairAdapter;
    this.source = deps;
  }

  public ClickHandler2(DocumentPreviewPeer presenter, Preview item, int kind) {
    this.kind = kind;
    this.extra = presenter;
    this.source = item;
  }

  public ClickHandler2(DeleteStackPeer peer, AlertDialog dialogFragment, int kind) {
    this.kind = kind;
    this.source = peer;
    this.extra = dialogFragment;
  }

  public ClickHandler2(DocumentStacksEditPeerDependencies stackStore, CategoryInfo stack, int kind) {
    this.kind = kind;
    source = stackStore;
    extra = stack;
  }

  public ClickHandler2(FilingDialogPeer presenter, View dialog, int kind) {
    this.kind = kind;
    source = presenter;
    extra = dialog;
  }

  public ClickHandler2(NameEditController namesController, EditText suggestionsEditText, int kind) {
    this.kind = kind;
    source = namesController;
    extra = suggestionsEditText;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      // The state is set before bindView so the rebind runs with the new value: case 13 sets 1 and
      // case 12 sets 2.
      case 13:
        FilingDialogPeer dialogPeer = ((FilingDialogPeer) source);
        dialogPeer.state = 1;
        dialogPeer.bindView((View) extra);
        return;
      case 12:
        FilingDialogPeer dialogPeer2 = ((FilingDialogPeer) source);
        dialogPeer2.state = 2;
        dialogPeer2.bindView((View) extra);
        return;
      case 11:
        // Adds the clicked category's id as a stack under the peer's fragment tag; a failed future
        // is only handed to FutureLogger with a message and not handled further here.
        ListenableFuture newDocument = ((DocumentStacksEditPeerDependencies) source).stackClient.addStack(((DocumentStacksEditPeerDependencies) source).fragmentTag, ((CategoryInfo) extra).id);
        FutureLogger.logFailure(newDocument, "Error adding Stack");
        return;
      case 10:
        ((DocumentStacksEditPeerDependencies) source).stackClient.selectStack(((DocumentStacksEditPeerDependencies) source).fragmentTag, ((CategoryInfo) extra).id);
        return;
      case 9:
        DocumentStacksEditPeerDependencies documentStacksEditPeerDependencies = (DocumentStacksEditPeerDependencies) source;
        DocumentPeer documentPeer = documentStacksEditPeerDependencies.stackStore.documents;
        String docUuid = ((CategoryInfo) extra).id;
        String str = documentStacksEditPeerDependencies.fragmentTag;
        // Queries saved documents for the category id first; that future is the input the
        // transform below runs on.
        ListenableFuture error = ((DocumentRepository2) documentPeer.service).querySavedDocuments(docUuid);
        // Makes the category's stack, then runs the AsyncTransform with variant 15 on the peer's
        // executor. A failure at either step only reaches the log.
        ListenableFuture transformAsync = FutureOperations.transformAsync(error, new AsyncTransform(documentPeer, str, docUuid, 15, null), (Executor) documentPeer.executor);
        FutureLogger.logFailure(transformAsync, "Error creating and adding stack");
        return;
      case 8:
        String stackId = ((DeleteStackPeer) source).stack.id;
        // The delete event is sent from the clicked view before the dialog is dismissed.
        EventBus.sendFromView(new DeleteStackEvent(stackId), view);
        ((AppCompatDialog) extra).dismiss();
        return;
      case 7:
        int index = ((Preview) source).getIndex();
        ((ViewPager2) ((DocumentPreviewPeer) extra).fragment.requireView().findViewById(R.id.doc_preview_image_viewpager)).setCurrentItem(index);
        return;
      case 6:
        PageInfoProto keyValueProto = (PageInfoProto) source;
        // Entries with flagOne set open a date picker instead. Any other entry is rebound with
        // false, and the rebind is skipped while the fragment has no view.
        if (keyValueProto.flagOne) {
          ((KeyValueAdapter) extra).presenter.showDatePicker(keyValueProto);
          return;
        }
        KeyValueEditPeer presenter = ((KeyValueAdapter) extra).presenter;
        View fragmentView = presenter.fragment.getView();
        if (fragmentView != null) {
          presenter.bindKeyValue(keyValueProto, false, fragmentView);
        }
        return;
      case 5:
        PageInfoProto pageInfoProto = (PageInfoProto) source;
        KeyValueEditPeer presenter2 = ((KeyValueAdapter) extra).presenter;
        View fragmentView2 = presenter2.fragment.getView();
        // Same rebind as case 6 but with true, again skipped while the fragment view is null.
        if (fragmentView2 == null) return;
        presenter2.bindKeyValue(pageInfoProto, true, fragmentView2);
        return;
      case 4:
        ((DetailFragmentPeer) extra).loader.savePage(((DetailFragmentPeer) extra).documentId, (PageEntry) source);
        return;
      case 3:
        {
          // All items from the dialog's arguments go out in a single DeleteDocumentEvent, then the
          // dialog is dismissed.
          EventBus.sendFromFragment(new DeleteDocumentEvent(((DeleteDocumentsArgs) ((DeleteDocumentsPeer) source).args).items), (DialogFragment) ((DeleteDocumentsPeer) source).peer);
          ((AppCompatDialog) extra).dismiss();
          return;
        }
      case 2:
        {
          // Feedback is sent with false through the feedback fragment's D() target before the
          // dialog closes.
          EventBus.sendVia(new SendFeedbackEvent(false), ((FeedbackDialogFragment) ((FeedbackPeer) source).fragment).D());
          ((AppCompatDialog) extra).dismiss();
          return;
        }
      case 1:
        ((NavigationLauncher) ((LauncherPeer) source).flagManager).forActivity((NavController) extra).launch();
        return;
      case 0:
        // Moves one page forward, capped at the last page: with 3 pages and the pager on 1 it goes
        // to 2, and on 2 it stays at 2.
        int totalItemCount = ((List) ((IntroductionController) source).pages).size();
        ViewPager2 viewPager = (ViewPager2) extra;
        viewPager.setCurrentItem(Math.min(totalItemCount - 1, viewPager.getCurrentItem() + 1));
        return;
      default:
        NameEditController controller = (NameEditController) source;
        EditText view2 = (EditText) extra;
        // The button toggles: a visible suggestion list is dismissed, otherwise suggestions are
        // requested for the edit text.
        if (controller.suggestionsVisible) {
          controller.dismissSuggestions();
          return;
        }
        controller.requestSuggestions(view2);
        return;
    }
  }
}
