package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The intents that move work into WorkManager's foreground service, and the work specs whose
 * constraints that service tracks. The tracked specs and the tracker are changed under lock.
 */
public final class ForegroundIntents {
    public final Object lock = new Object();
    public final Map workSpecsById = new HashMap();
    public final Set trackedSpecs = new HashSet();
    public final WorkConstraintsTracker constraintsTracker;

    public ForegroundIntents(WorkConstraintsTracker constraintsTracker) {
        this.constraintsTracker = constraintsTracker;
    }

    /** Starts the foreground service for the work spec, showing its notification. */
    public static Intent createStartForegroundIntent(Context context, String workSpecId, ForegroundInfo info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, info);
    }

    /** Updates the running foreground service's notification for the work spec. */
    public static Intent createStartIntent(Context context, String workSpecId, ForegroundInfo info) {
        return SystemForegroundDispatcher.createNotifyIntent(context, workSpecId, info);
    }
}
