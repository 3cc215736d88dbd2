package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

/**
 * Hears of changes other apps make to shared proto stores: each observed uri has its own
 * receiver of the MULTI_APP broadcast (ArgBoundFunction kind 2), sent with broadcastPermission and
 * run on handler. listeners (the listeners by uri) is guarded by lock.
 */
public final class MultiAppObserver {
    public final Context context;
    public final String broadcastPermission;
    public final Handler handler;
    public final Object lock = new Object();
    public final Multimap listeners = HashMultimap.create();

    public MultiAppObserver(Context context, String broadcastPermission, Handler handler) {
        this.context = context;
        this.broadcastPermission = broadcastPermission;
        this.handler = handler;
    }
}
