package unnamed;

import com.google.common.base.Function;

import java.util.Optional;

/**
 * Maps one result of a chain, picked by kind:
 * <ul>
 *   <li>0: a loaded active listener to the stream lifecycle it alone follows;
 *   <li>4: the OCR result, handed on unchanged once the upload settings controller is known;
 *   <li>5, 6: the result through the optional step (a Function), or unchanged when absent.
 * </ul>
 */
public final class ResultMapper implements Function {
    private final int kind;
    private final Object target;

    public ResultMapper(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public ResultMapper(UploadSettingsController controller, int kind) {
        this.kind = kind;
        this.target = controller;
    }

    public ResultMapper(Optional step, int kind) {
        this.kind = kind;
        this.target = step;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                return StreamLifecycle.create((StateListener) input, null);
            case 4:
                return input;
            case 5:
            case 6: {
                Optional step = (Optional) target;
                if (step == null || !step.isPresent()) {
                    return input;
                }
                Object function = step.get();
                if (function instanceof Function) {
                    return ((Function) function).apply(input);
                }
                return ((java.util.function.Function) function).apply(input);
            }
            default:
                throw new IllegalArgumentException("Unknown ResultMapper kind " + kind);
        }
    }
}
