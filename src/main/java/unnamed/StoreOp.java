package unnamed;

/** Op with a code. */
public final class StoreOp extends BaseOp {

    /** Creates the op with the given code. */
    public StoreOp(int code) {
        // Adds no state; the op is identified only by its code.
        super(code);
    }
}
