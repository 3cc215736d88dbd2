package unnamed;

import android.app.Activity;
import androidx.fragment.app.Fragment;

/**
 * Tells a FuturesMixinImpl whether its host can still take work: kind 3 wraps an activity (usable
 * until it finishes), kind 4 a fragment (usable while it is added and not removing).
 */
public final class FunctionWrapper {
    private final Object host;
    private final int kind;

    public FunctionWrapper(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public boolean isActive() {
        switch (kind) {
            case 3:
                return !(host instanceof Activity) || !((Activity) host).isFinishing();
            case 4:
                return !(host instanceof Fragment) || (((Fragment) host).isAdded() && !((Fragment) host).isRemoving());
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
