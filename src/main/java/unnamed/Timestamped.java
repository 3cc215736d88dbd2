/*
 * Contract for objects that report a time as a long count of milliseconds.
 */
package unnamed;

public interface Timestamped {
	long getMillis();
}
