package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells the app's other processes that stored settings changed, and hears them tell it: sends
 * and receives package-local broadcasts that require the options' permission.
 */
public final class BroadcastChannel {
    public final BroadcastOptions options;

    public BroadcastChannel(BroadcastOptions options) {
        this.options = options;
    }

    public void send(Intent intent) {
        intent.setPackage(this.options.context.getPackageName());
        this.options.context.sendBroadcast(intent, this.options.permission);
    }

    /** Registers receiver for the broadcasts the options' filter matches. */
    public void register(BroadcastReceiver receiver) {
        IntentFilter filter = this.options.filter instanceof IntentFilter ? (IntentFilter) this.options.filter : new IntentFilter();
        // Only the app's own processes may send these broadcasts.
        this.options.context.registerReceiver(receiver, filter, this.options.permission, this.options.handler, Context.RECEIVER_NOT_EXPORTED);
    }

    public void unregister(BroadcastReceiver receiver) {
        this.options.context.unregisterReceiver(receiver);
    }
}
