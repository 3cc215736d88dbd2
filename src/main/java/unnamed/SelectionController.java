/*
 * Tracks the set of selected document ids and ties it to an action mode. The mode starts when the
 * set goes from empty to non-empty and finishes when the set becomes empty, and each edit in
 * between invalidates it. onStart runs every time a mode starts, while onFinish is run by
 * SelectionActionModeCallback when the mode is destroyed. saveState and restoreState carry the ids
 * across recreation under the key "SELECTED_DOCS".
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class SelectionController {
    /**
     * The Tracer is kept only to start the action mode. The host fragment supplies the activity,
     * resources and child fragment manager.
     */
    public SelectionController(AccountProcessor accountProcessor, Tracer tracer, AnalyticsLogger analyticsLogger, Runnable runnable, Runnable runnable2, Fragment hostFragment, byte[] bytes, byte[] bytes2) {
        this.accountContext = accountProcessor;
        this.fragmentManagerOwner = tracer;
        this.eventBus = analyticsLogger;
        this.onStart = runnable;
        this.onFinish = runnable2;
        this.fragment = hostFragment;
        this.stateKey = "SELECTED_DOCS";
        this.selectedDocs = new HashSet();
    }
    public final AccountProcessor accountContext;

    private final Tracer fragmentManagerOwner;
    public final AnalyticsLogger eventBus;
    private final Runnable onStart;
    public final Runnable onFinish;
    public final Fragment fragment;
    private final String stateKey;
    /**
     * A HashSet of document id strings, so selecting the same id twice keeps a single entry.
     */
    public final Set selectedDocs;

    /**
     * Non-null while a mode runs. SelectionActionModeCallback sets it back to null when the mode
     * is destroyed.
     */
    public ActionMode2 actionMode;
    public final void restoreState(Bundle bundle) {
        if (bundle != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList(this.stateKey);
            if (stringArrayList != null) {
                this.selectedDocs.addAll(stringArrayList);
            }
        }
        // A non-empty selection restarts the mode. This also happens when the bundle is null but
        // ids were already selected.
        if (!this.selectedDocs.isEmpty()) {
            startActionMode();
        }
    }

    private final void startActionMode() {
        // The host fragment must be attached to an AppCompatActivity, or this cast fails.
        AppCompatActivity activity = (AppCompatActivity) this.fragment.getActivity();
        Tracer tracer = this.fragmentManagerOwner;
        SelectionActionModeCallback callback = new SelectionActionModeCallback(this);
        DragShadowBuilder dragShadowBuilder = new DragShadowBuilder(tracer, callback, null, null);
        this.actionMode = dragShadowBuilder.startIn(activity.getDelegate());
        this.onStart.run();
    }

    public final void saveState(Bundle bundle) {
        // Stored as an ArrayList copy because the bundle holds string array lists, not sets.
        bundle.putStringArrayList(this.stateKey, new ArrayList(this.selectedDocs));
    }

    public final void selectDoc(String docId) {
        Checks.requireNonNull(docId, "docId");
        // Emptiness is checked before adding, so only the first selection starts a mode. Adding an
        // id that is already selected just invalidates.
        boolean isEmpty = this.selectedDocs.isEmpty();
        this.selectedDocs.add(docId);
        if (isEmpty) {
            startActionMode();
        }
        ActionMode2 actionMode = this.actionMode;
        if (actionMode != null) {
            // Invalidation lets the callback refresh the subtitle with the new count.
            actionMode.invalidate();
        }
    }

    public final void deselectDoc(String docId) {
        Checks.requireNonNull(docId, "docId");
        this.selectedDocs.remove(docId);
        // When the last id is removed, the mode is finished rather than refreshed, and that finish
        // reaches onDestroyActionMode.
        if (this.selectedDocs.isEmpty()) {
            ActionMode2 actionMode2 = this.actionMode;
            if (actionMode2 != null) {
                actionMode2.finish();
                return;
            }
            return;
        }
        ActionMode2 actionMode3 = this.actionMode;
        if (actionMode3 != null) {
            actionMode3.invalidate();
        }
    }

    public final boolean isActionModeActive() {
        return this.actionMode != null;
    }

    public final void clearSelection() {
        this.selectedDocs.clear();
        ActionMode2 actionMode2 = this.actionMode;
        if (actionMode2 != null) {
            // Finishing the mode triggers the callback's cleanup, which runs onFinish.
            actionMode2.finish();
        }
    }
}
