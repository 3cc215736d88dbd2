package unnamed;

/**
 * Op. code class, contains its code.
 *
 */
public class BaseOp {

    // Op. code.
    public final int code;

    /**
     * Constructor of the {@link BaseOp}.
     * @param code    Op. code.
     */
    public BaseOp(int code) {
        // code is final, so it cannot change after construction.
        this.code = code;
    }
}
