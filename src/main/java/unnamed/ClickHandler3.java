/*
 * Routes a click to one of twenty actions, picked by the kind fixed at construction and applied to
 * the single target object the constructor stored. Each constructor only records kind and target,
 * so the caller must pair a kind with a target of the type that case casts to. A mismatch throws
 * ClassCastException at click time, not at construction. Actions either act on the target directly
 * (dismiss a dialog, toggle a bottom sheet, open or close a speed dial), call a method on a
 * fragment peer, build a navigation argument, or post an event on EventBus with the clicked view
 * passed alongside.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.app.Dialog;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.area120.paperwork.android.R;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

public final class ClickHandler3 implements View.OnClickListener {
  /**
   * Selects the branch in onClick. Values 0 to 19 have their own case, and every other value falls
   * to the default, which dismisses a Dialog.
   */
  private final int kind;
  /**
   * The object the chosen action works on; its runtime type must match the cast in the branch for
   * kind.
   */
  public final Object target;

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        View view = (View) target;
        // The target view must sit in a CoordinatorLayout with a BottomSheetBehavior attached;
        // otherwise the cast fails or checkNotNull throws.
        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams)
            view.getLayoutParams();
        BottomSheetBehavior bottomSheetBehavior =
            (BottomSheetBehavior) coordinatorLayoutParams.getBehavior();
        Checks.checkNotNull(bottomSheetBehavior);
        // Toggle the sheet between expanded (3) and collapsed (4).
        int state = bottomSheetBehavior.getState();
        switch (state) {
          case 3:
            bottomSheetBehavior.setState(4);
            break;
          case 4:
            bottomSheetBehavior.setState(3);
            break;
          // Dragging, settling, hidden and any other state are left unchanged, so a click in those
          // states does nothing to the sheet.
          default:
            break;
        }
        // Setting the same params back on the view makes it request a new layout.
        view.setLayoutParams(coordinatorLayoutParams);
        return;
      case 1:
        ((Dialog) target).dismiss();
        return;
      case 2:
        ((DetailFragmentPeer) target).showRenameDialog();
        return;
      case 3:
        // Builds the navigation argument. The document id goes in name with presence bit 1 and the
        // preview's current position in number with bit 2, so bitField0 goes from 0 to 1 to 3.
        DetailFragmentPeer detailFragmentPeer2 = (DetailFragmentPeer) target;
        MetricsLogger actionDispatcher2 = detailFragmentPeer2.actions
            .bindFragment(detailFragmentPeer2.fragment);
        PageListProto pageListProto = PageListProto.DEFAULT_INSTANCE;
        ProtoBuilder newBuilder = pageListProto.newBuilder();
        String str = detailFragmentPeer2.documentId;
        // A builder that has already been built copies its instance before the first write, so a
        // message handed out earlier is not changed by the writes below.
        if (newBuilder.isBuilt) {
          newBuilder.copyOnWrite();
          newBuilder.isBuilt = false;
        }
        PageListProto pageListProto2 = (PageListProto) newBuilder.instance;
        // Throws NullPointerException here if the document id is null, before anything is stored.
        str.getClass();
        pageListProto2.bitField0 = 1 | pageListProto2.bitField0;
        pageListProto2.name = str;
        int selectedIndex = detailFragmentPeer2.getPreviewFragment()
            .getValue().getCurrentPosition();
        if (newBuilder.isBuilt) {
          newBuilder.copyOnWrite();
          newBuilder.isBuilt = false;
        }
        PageListProto pageListProto3 = (PageListProto) newBuilder.instance;
        pageListProto3.bitField0 = 2 | pageListProto3.bitField0;
        pageListProto3.number = selectedIndex;
        actionDispatcher2.navigate(R.id.edit_document_action, newBuilder.build());
        return;
      case 4:
        ((Dialog) target).dismiss();
        return;
      case 5:
        ((RenameFragmentPeer) target).saveRename();
        return;
      case 6:
        ((KeyValueEditPeer) target).addKeyValue();
        return;
      case 7:
        ((KeyValueEditPeer) target).saveCurrentEdit();
        return;
      case 8:
        KeyValueEditPeer collectMetadataFragmentPeer = (KeyValueEditPeer) target;
        PageInfoProto pageInfoProto = collectMetadataFragmentPeer.editingKeyValue;
        // Requires an entry that is being edited; with none, checkNotNull throws before the date
        // picker opens.
        Checks.checkNotNull(pageInfoProto);
        collectMetadataFragmentPeer.showDatePicker(pageInfoProto);
        return;
      case 9:
        KeyValueEditPeer collectMetadataFragmentPeer2 = (KeyValueEditPeer) target;
        List<PageInfoProto> list = collectMetadataFragmentPeer2.keyValues;
        // With no loaded key values nothing is written. Otherwise the whole list is saved under
        // the peer's tag and the outcome goes to dataObserver.
        if (list != null) {
          collectMetadataFragmentPeer2.repository.addCallback(
              FutureWrapper.wrap(collectMetadataFragmentPeer2.saver.writePages(
                  collectMetadataFragmentPeer2.tag, list)),
              collectMetadataFragmentPeer2.dataObserver);
          return;
        }
        return;
      case 10:
        // The event carries only the preview's index; the clicked view is handed to EventBus as
        // well.
        EventBus.post(new DocumentPreviewClickedEvent(((Preview) target).getIndex()), v);
        return;
      case 11:
        SearchResultsFragmentPeer searchResultsFragmentPeer = (SearchResultsFragmentPeer) target;
        // The query is sent again, as a new one: the loading state shows until its answer does.
        TagValue retried = searchResultsFragmentPeer.query;
        searchResultsFragmentPeer.query = TagValue.DEFAULT_INSTANCE;
        searchResultsFragmentPeer.updateQuery(retried);
        return;
      case 12:
        EventBus.post(new SearchTagClickedEventImpl((PageEntry) target), v);
        return;
      case 13:
        // The binder must have stored a SpeedDialItemId on the item view under this id. A missing
        // tag fails checkNotNull, and a tag of another type fails the cast.
        Object tag = ((RecyclerView.ViewHolder) target).itemView.getTag(R.id.item_selected_deep_link_id);
        Checks.checkNotNull(tag);
        EventBus.post(new SpeedDialItemSelectedEvent((SpeedDialItemId) tag), v);
        return;
      case 14:
        ((SpeedDialController) target).setOpen(true);
        return;
      case 15:
        ((SpeedDialController) target).setOpen(false);
        return;
      case 16:
        EventBus.post(new RemoveTagEvent((PageEntry) target), v);
        return;
      case 17:
        EventBus.post(new SelectedStackClickedEvent(((CategoryInfo) target).id), v);
        return;
      case 18:
        ((Dialog) target).dismiss();
        return;
      case 19:
        ((DocumentStacksEditPeerDependencies) target).fragmentScope.bindView(v).dismiss();
        return;
      // Kinds 1, 4 and 18 and any value above 19 all end up dismissing a Dialog target.
      default:
        ((Dialog) target).dismiss();
        return;
    }
  }

  /**
   * Each constructor stores kind and the given object as target; the overload chosen only fixes
   * the static type the caller may pass.
   */
  public ClickHandler3(View view, int kind) {
    this.kind = kind;
    target = view;
  }

  public ClickHandler3(RecyclerView.ViewHolder viewHolder, int kind) {
    this.kind = kind;
    target = viewHolder;
  }

  public ClickHandler3(Dialog dialogHost, int kind) {
    this.kind = kind;
    target = dialogHost;
  }

  public ClickHandler3(Dialog dialogHost, int kind, byte[] bytes) {
    this.kind = kind;
    target = dialogHost;
  }

  public ClickHandler3(Dialog dialogHost, int kind, char[] chars) {
    this.kind = kind;
    target = dialogHost;
  }

  public ClickHandler3(Dialog dialogHost, int kind, short[] unused) {
    this.kind = kind;
    target = dialogHost;
  }

  public ClickHandler3(DetailFragmentPeer peer, int kind) {
    this.kind = kind;
    target = peer;
  }

  public ClickHandler3(RenameFragmentPeer peer, int kind) {
    this.kind = kind;
    target = peer;
  }

  public ClickHandler3(KeyValueEditPeer peer, int kind) {
    this.kind = kind;
    target = peer;
  }

  public ClickHandler3(Preview preview, int kind) {
    this.kind = kind;
    target = preview;
  }

  public ClickHandler3(SearchResultsFragmentPeer peer, int kind) {
    this.kind = kind;
    target = peer;
  }

  public ClickHandler3(SpeedDialController controller, int kind) {
    this.kind = kind;
    target = controller;
  }

  public ClickHandler3(CategoryInfo categoryInfo, int kind) {
    this.kind = kind;
    target = categoryInfo;
  }

  public ClickHandler3(DocumentStacksEditPeerDependencies dependencies, int kind) {
    this.kind = kind;
    target = dependencies;
  }

  public ClickHandler3(PageEntry pageEntry, int kind) {
    this.kind = kind;
    target = pageEntry;
  }
}
