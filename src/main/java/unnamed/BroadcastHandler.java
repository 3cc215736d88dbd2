package unnamed;

import android.content.Intent;
import com.google.common.util.concurrent.ListenableFuture;

/** Handles one broadcast intent; the returned future completes when the work for it is done. */
public interface BroadcastHandler {
    ListenableFuture onReceive(Intent intent);
}
