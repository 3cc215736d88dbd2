/*
 * Value key for tracked threads: create passes the name through Validation.checkNotNull, and
 * equals and hashCode compare the name, priority and main flag. Two keys with the same three
 * values are therefore interchangeable in hash maps and sets.
 */
package unnamed;

/** Names a thread that is tracked: its name, its priority and whether it is the main thread. */
public final class ThreadKey {
    public final String name;
    public final int priority;
    public final boolean isMainThread;

    private ThreadKey(String name, int priority, boolean isMainThread) {
        this.name = name;
        this.priority = priority;
        this.isMainThread = isMainThread;
    }

    public static ThreadKey create(String name, int priority, boolean isMainThread) {
        return new ThreadKey(Validation.checkNotNull(name, "name"), priority, isMainThread);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ThreadKey)) {
            return false;
        }
        ThreadKey key = (ThreadKey) other;
        return name.equals(key.name) && priority == key.priority && isMainThread == key.isMainThread;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination: for example, a name hash of 0, priority 5 and the
        // main flag set give (0*31+5)*31+1 = 156.
        return (name.hashCode() * 31 + priority) * 31 + (isMainThread ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ThreadKey{" + name + ", priority=" + priority + (isMainThread ? ", main}" : "}");
    }
}
