/*
 * Holds one shared ExecutorFactory, built once with id 19, for use as the default scheduler.
 */
package unnamed;

public final class Constants {
	public static final ExecutorFactory DEFAULT_SCHEDULER = new ExecutorFactory(19);
}
