package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The work a broadcast receiver does for one broadcast, taken from the application component; the
 * broadcast stays pending until the returned future completes.
 */
public interface ReceiverResult {
    ListenableFuture onReceive(Context context, Intent intent);
}
