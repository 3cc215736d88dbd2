package unnamed;

import android.content.Context;
import java.util.Collection;

/**
 * Sends metric snapshots on: transmitters are the metric transmitters the app binds, context the
 * app's context (for the crash-time broadcast to LifeboatReceiver, ArgBoundFunction kind 1).
 */
public class DispatchFunctionBase {
    public final Context context;
    public final Collection transmitters;

    public DispatchFunctionBase(Context context, Collection transmitters) {
        this.context = context;
        this.transmitters = transmitters;
    }
}
