/*
 * An event that carries a StatusError, read through getStatusError.
 */
package unnamed;

public abstract class StatusEvent implements Event {
    public abstract StatusError getStatusError();
}
