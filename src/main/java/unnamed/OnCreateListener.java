package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Kind 4: once the activity has a context (before its onCreate body runs), builds its component the
 * first time, so injection happens once per activity instance.
 */
public final class OnCreateListener implements OnContextAvailableListener {
    private final InjectableActivity activity;
    private final int kind;

    public OnCreateListener(InjectableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injectionDone) {
            activity.injectionDone = true;
            activity.generatedComponent();
        }
    }
}
