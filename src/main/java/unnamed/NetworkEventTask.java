/*
 * Runnable that reports one network event to the monitor's observer. It always sends the change
 * for its netId and type. For a newly pinned default network, it also reports the type as the
 * status and passes the netId to notifyNetworkRemoved as a one-element array.
 */
package unnamed;

final class NetworkEventTask implements Runnable {
    final NetworkChangeCallback owner;
    final long handle;
    final int type;
    final boolean isDefault;

    public NetworkEventTask(
            NetworkChangeCallback owner,
            long handle,
            int type,
            boolean isDefault) {
        this.owner = owner;
        this.handle = handle;
        this.type = type;
        this.isDefault = isDefault;
    }

    @Override
    public final void run() {
        this.owner.monitor.observer.notifyNetworkChanged(this.handle, this.type);
        if (this.isDefault) {
            this.owner.monitor.observer.notifyNetworkStatus(this.type);
            this.owner.monitor.observer.notifyNetworkRemoved(new long[]{this.handle});
        }
    }
}
