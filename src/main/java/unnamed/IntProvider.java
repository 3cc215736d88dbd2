/*
 * Event type that exposes an int value supplied by subclasses.
 */
package unnamed;

public abstract class IntProvider implements Event
{
    public abstract int getValue();
}
