/*
 * Lifecycle contract for an account watcher that can be started and stopped.
 */
package unnamed;

public interface AccountWatcher {
    void start();

    void stop();
}
