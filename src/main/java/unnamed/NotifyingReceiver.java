/*
 * For each broadcast, asks the Provider for its current target and calls notifyChanged on it; the
 * context and intent are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NotifyingReceiver extends BroadcastReceiver {
    final Provider supplier;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object notifier = this.supplier.get();
        // A null from the provider skips the broadcast; any other value must be a Notifier, or the
        // cast throws.
        if (notifier != null) {
            ((Notifier) notifier).notifyChanged();
        }
    }

    public NotifyingReceiver(Provider supplier) {
        super();
        this.supplier = supplier;
    }

}
