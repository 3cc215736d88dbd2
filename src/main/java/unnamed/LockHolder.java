package unnamed;

/**
 * A listener registered on a task (owner). The pending listener is cleared under the owner's lock
 * once the task no longer needs to call it.
 */
public final class LockHolder {
    public final Completer owner;
    public Object pending;

    public LockHolder(Completer owner, Object pending) {
        this.owner = owner;
        this.pending = pending;
    }
}
