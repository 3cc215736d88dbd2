/*
 * Holds one static ExecutorFactory, constructed with argument 16 at class load.
 */
package unnamed;

public final class ScheduledPoolHolder {
    public static final ExecutorFactory scheduledPool = new ExecutorFactory(16);
}
