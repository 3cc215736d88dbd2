package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;

/**
 * An action-mode callback that runs each of callback's steps in a trace section of its own. As an
 * appcompat callback (startIn) it hands callback the app's ActionMode2 view of the appcompat mode.
 */
final class DragShadowBuilder implements ActionModeCallback, ActionMode.Callback {
    private final Tracer tracer;
    private final ActionModeCallback callback;
    /** The ActionMode2 of the appcompat mode started by startIn; null before it starts. */
    private ActionModeAdapter started;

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

    /** Starts the action mode through the activity's appcompat delegate; null when none starts. */
    public final ActionMode2 startIn(AppCompatDelegate delegate) {
        ActionMode mode = delegate.startSupportActionMode(this);
        return mode == null ? null : adapt(mode);
    }

    private ActionModeAdapter adapt(ActionMode mode) {
        if (started == null || started.mode != mode) {
            started = new ActionModeAdapter(mode);
        }
        return started;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return onCreateActionMode(adapt(mode), menu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return onPrepareActionMode(adapt(mode), menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return onActionItemClicked(adapt(mode), item);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        onDestroyActionMode(adapt(mode));
    }
}
