/*
 * For each broadcast, asks the Provider for its current target and calls perform on it; the
 * context and intent are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PerformingReceiver extends BroadcastReceiver {
    final Provider supplier;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object action = this.supplier.get();
        // A null from the provider skips the broadcast; any other value must be an Action, or the
        // cast throws.
        if (action != null) {
            ((Action) action).perform();
        }
    }

    public PerformingReceiver(Provider supplier) {
        super();
        this.supplier = supplier;
    }

}
