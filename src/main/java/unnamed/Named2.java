/*
 * Event type that exposes a name string supplied by subclasses.
 */
package unnamed;

public abstract class Named2 implements Event {
	public abstract String getName();
}
