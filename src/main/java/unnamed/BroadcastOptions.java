package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Settings of a BroadcastChannel: the context it sends and receives with, the permission both
 * sides must hold, the filter of the broadcasts it receives and the handler receipts run on.
 */
public final class BroadcastOptions {
    public Context context;
    public String permission;
    public Object filter;
    public Handler handler;
}
