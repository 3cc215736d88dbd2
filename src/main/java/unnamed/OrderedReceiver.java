package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A receiver that hands each broadcast to the first handler whose filter matches it, keeping the
 * broadcast alive (goAsync) until the handler's future is done. Filters are tried in the order
 * they were given.
 */
public class OrderedReceiver extends BroadcastReceiver {
    public static final Logger5 LOG = Logger5.forClassName("com/google/apps/tiktok/receiver/IntentFilterAcledReceiver");

    private final Map<IntentFilter, BroadcastHandler> handlers;

    public OrderedReceiver(Map<IntentFilter, BroadcastHandler> handlers) {
        this.handlers = new LinkedHashMap<>(handlers);
    }

    /** The handler for intent, or null when no filter matches it. */
    public final BroadcastHandler findReceiver(Object intent) {
        Intent broadcast = (Intent) intent;
        for (Map.Entry<IntentFilter, BroadcastHandler> entry : handlers.entrySet()) {
            IntentFilter filter = entry.getKey();
            if (filter.match(broadcast.getAction(), broadcast.getType(), broadcast.getScheme(), broadcast.getData(),
                    broadcast.getCategories(), "OrderedReceiver") >= 0) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BroadcastHandler handler = findReceiver(intent);
        if (handler == null) {
            ((LogBuilder) ((LogBuilder) LOG.atSevere())
                    .withSource("com/google/apps/tiktok/receiver/IntentFilterAcledReceiver", "onReceive", 0, "IntentFilterAcledReceiver.java"))
                    .log("No handler for broadcast.");
            return;
        }
        PendingResult pending = goAsync();
        handler.onReceive(intent).addListener(() -> {
            if (pending != null) {
                pending.finish();
            }
        }, MoreExecutors.directExecutor());
    }
}
