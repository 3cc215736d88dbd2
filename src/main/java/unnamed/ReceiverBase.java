package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

/**
 * Base of the app's manifest receivers. On each broadcast it takes the entry point of type
 * componentType from the application component, lets the subclass resolve the receiver's work
 * from it, and keeps the broadcast pending (goAsync) until that work's future completes.
 */
public abstract class ReceiverBase extends BroadcastReceiver {
    private static final String TAG = "ReceiverBase";
    private final Class componentType;

    protected ReceiverBase(Class componentType) {
        this.componentType = componentType;
    }

    /** The work for a broadcast, from the entry point of componentType. */
    public abstract ReceiverResult resolve(Object component);

    @Override
    public void onReceive(Context context, Intent intent) {
        Object component = EntryPoints.getEntryPoint(context, componentType);
        ListenableFuture future = resolve(component).onReceive(context, intent);
        PendingResult pendingResult = goAsync();
        future.addListener(() -> {
            try {
                future.get();
            } catch (ExecutionException e) {
                Log.e(TAG, "Broadcast " + intent.getAction() + " failed in " + getClass().getName(), e.getCause());
            } catch (InterruptedException | RuntimeException e) {
                Log.e(TAG, "Broadcast " + intent.getAction() + " failed in " + getClass().getName(), e);
            } finally {
                if (pendingResult != null) {
                    pendingResult.finish();
                }
            }
        }, MoreExecutors.directExecutor());
    }
}
