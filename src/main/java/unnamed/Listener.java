package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * An activity-result contract: builds the Intent that launches an activity for an input, and turns
 * the activity's result code and data into an output. Listeners that share one subscription also
 * carry its controller, so the shared dispatcher can stop the other listeners'.
 */
public abstract class Listener {
    public ControllerHolder controller;

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /** A result available without launching anything, or null to launch. */
    public Callback getSynchronousResult(Context context, Object input) {
        return null;
    }
}
