package unnamed;

/**
 * A module-made object picked by its kind. Only kind 1 is made (SwitchSupplier case 4), and
 * nothing in the app reads it yet.
 */
public final class igv {
    public final int kind;

    public igv(int kind) {
        this.kind = kind;
    }
}
