package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Runs its listener on every broadcast it receives (a store's data changed in another app). */
public final class InvalidationReceiver extends BroadcastReceiver {
    private final Runnable listener;

    public InvalidationReceiver(Runnable listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        listener.run();
    }
}
