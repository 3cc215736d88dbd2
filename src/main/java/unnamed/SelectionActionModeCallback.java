/*
 * Drives the contextual action mode for a SelectionController. It inflates the mode's menu and
 * sets a plural subtitle from the number of selected documents. It handles delete and share
 * clicks, and on destroy it resets the controller and runs its onFinish. Delete puts every
 * selected document id into a DeleteDocumentsArgs and shows a delete dialog. Share reuses or adds
 * a share fragment in the host's child fragment manager, hands it a copy of the selection, and
 * then clears the selection.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.common.collect.ImmutableList;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Set;

public final class SelectionActionModeCallback implements ActionModeCallback {
    public SelectionActionModeCallback(SelectionController selectionController) {
        this.controller = selectionController;
    }

    final SelectionController controller;
    @Override
    public final boolean onCreateActionMode(ActionMode2 actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(2131755017, menu);
        // Returning true lets the action mode start with the inflated menu.
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode2 actionMode, Menu menu) {
        // The selection size is passed both as the plural quantity and as the format argument. For
        // example, 3 selected documents picks the plural form and fills in 3. Returning false
        // reports that the menu itself was not changed.
        actionMode.setSubtitle(this.controller.fragment.getResources().getQuantityString(2131951620, this.controller.selectedDocs.size(), Integer.valueOf(this.controller.selectedDocs.size())));
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode2 actionMode, MenuItem menuItem) {
        int itemId = ((MenuItemImpl) menuItem).getItemId();
        if (itemId == R.id.menu_delete) {
            SelectionController selectionController = this.controller;
            AccountProcessor accountProcessor = selectionController.accountContext;
            ProtoBuilder builder = DeleteDocumentsArgs.DEFAULT_INSTANCE.createBuilder();
            Set set = selectionController.selectedDocs;
            // Copy-on-write: if the builder was already built, its instance is copied before
            // mutation so an earlier built message stays unchanged.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            DeleteDocumentsArgs deleteDocumentsArgs = (DeleteDocumentsArgs) builder.instance;
            deleteDocumentsArgs.ensureItemsMutable();
            // Every selected document id is appended to the args' items list.
            GeneratedMessageLite.addAll(set, deleteDocumentsArgs.items);
            GeneratedMessageLite args = builder.build();
            Checks.checkNotEmpty(args, "newBuilder().addAllDocUuid(selectedDocs).build()");
            // The dialog goes into the host's child fragment manager under the tag
            // "DELETE_DIALOG". The selection is left intact here.
            DeleteDialogFragments.newDeleteDialog(accountProcessor, (DeleteDocumentsArgs) args).show(selectionController.fragment.getChildFragmentManager(), "DELETE_DIALOG");
        } else if (itemId == R.id.menu_share) {
            SelectionController selectionController = this.controller;
            selectionController.eventBus.logEvent(AnalyticsEvent.SHARE_BUTTON);
            // Looking up the tag first lets repeated share taps reuse one fragment instead of
            // adding a new one each time.
            Fragment existing = selectionController.fragment.getChildFragmentManager().findFragmentByTag("SHARE_FRAGMENT");
            ShareDocumentsFragment shareDocumentsFragment;
            if (existing instanceof ShareDocumentsFragment) {
                shareDocumentsFragment = (ShareDocumentsFragment) existing;
            } else {
                shareDocumentsFragment = null;
            }
            if (shareDocumentsFragment == null) {
                shareDocumentsFragment = ShareDocumentsFragments.newInstance(selectionController.accountContext);
                FragmentTransaction transaction = selectionController.fragment.getChildFragmentManager().beginTransaction();
                transaction.add(shareDocumentsFragment, "SHARE_FRAGMENT");
                // commitNow adds the fragment synchronously, so it exists before getValue is
                // called on it just below.
                transaction.commitNow();
            }
            // The copy is taken before clearSelection empties the set that backs it.
            shareDocumentsFragment.getValue().shareFiles(ImmutableList.copyOf(selectionController.selectedDocs));
            // clearSelection also finishes the action mode, which leads to onDestroyActionMode.
            selectionController.clearSelection();
        }
        // Returns true for every item id, including ids that neither branch handles.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode2 actionMode) {
        Checks.requireNonNull(actionMode, "mode");
        SelectionController selectionController = this.controller;
        // Clearing the mode makes isActionModeActive false. Emptying the set means the next
        // selectDoc starts a new mode.
        selectionController.actionMode = null;
        selectionController.selectedDocs.clear();
        this.controller.onFinish.run();
    }
}
