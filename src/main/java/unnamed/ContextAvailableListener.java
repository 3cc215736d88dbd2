package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs once the activity has its context, picked by kind. Kind 6: injects a
 * LazyComponentActivity, once: it builds the activity's component, marking the activity injected.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final Object target;
    private final int kind;

    public ContextAvailableListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 6:
            default: {
                LazyComponentActivity activity = (LazyComponentActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                return;
            }
        }
    }
}
