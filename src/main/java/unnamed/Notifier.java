/*
 * Declares one change callback, which NotifyingReceiver calls on each broadcast.
 */
package unnamed;

public interface Notifier {
    void notifyChanged();
}
