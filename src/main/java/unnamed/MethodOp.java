package unnamed;

import com.google.bionics.scanner.rectifier.ImageEnhancement;

/** Op that carries an image enhancement method. */
public final class MethodOp extends BaseOp {

    // The image enhancement method.
    public final ImageEnhancement.Method method;

    /**
     * Constructor of the {@link MethodOp}.
     * @param code      Op. code.
     * @param method    Image enhancement method.
     */
    public MethodOp(int code, ImageEnhancement.Method method) {
        super(code);
        // method is stored as given, with no null check; both fields are final.
        this.method = method;
    }
}
