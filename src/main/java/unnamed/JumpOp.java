package unnamed;

/** Op with a code. */
public final class JumpOp extends BaseOp {

    /** Creates the op with the given code. */
    public JumpOp(int code) {
        // Adds no state; the op is identified only by its code.
        super(code);
    }
}
