package unnamed;

/**
 * A module-made object picked by its kind. Only kind 0 is made (SwitchSupplier case 13), and
 * nothing in the app reads it yet.
 */
public final class IndexedSupplier {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }
}
