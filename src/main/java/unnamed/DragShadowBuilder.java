package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** An action-mode callback that runs each of callback's steps in a trace section of its own. */
final class DragShadowBuilder implements ActionModeCallback {
    private final Tracer tracer;
    private final ActionModeCallback callback;

    DragShadowBuilder(Tracer tracer, ActionModeCallback callback, byte[] unused1, byte[] unused2) {
        this.tracer = tracer;
        this.callback = callback;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode2 mode, Menu menu) {
        try (TraceSection section = Tracer.beginSection("Action mode created")) {
            return callback.onCreateActionMode(mode, menu);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode2 mode, Menu menu) {
        try (TraceSection section = Tracer.beginSection("Action mode prepared")) {
            return callback.onPrepareActionMode(mode, menu);
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionMode2 mode, MenuItem item) {
        try (TraceSection section = Tracer.beginSection("Action mode item clicked")) {
            return callback.onActionItemClicked(mode, item);
        }
    }

    @Override
    public final void onDestroyActionMode(ActionMode2 mode) {
        try (TraceSection section = Tracer.beginSection("Action mode destroyed")) {
            callback.onDestroyActionMode(mode);
        }
    }
}
