// Stands in for a small Clearcut logging setting (picked by its kind) handed to the log event's setup; Clearcut is not in this build.
package unnamed;

/** A Clearcut logging setting picked by its kind; only kind 1 is made. It carries nothing else. */
public final class jvx {
    public final int kind;

    public jvx(int kind) {
        this.kind = kind;
    }
}
