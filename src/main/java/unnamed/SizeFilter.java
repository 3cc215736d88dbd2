package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the camera sizes that suit a target size, picked by kind.
 * <ul>
 *   <li>0: sizes that fit inside the target (neither wider nor taller), so a preview never exceeds
 *       the display area it was fitted to.
 * </ul>
 */
public final class SizeFilter implements Predicate<Object> {
    private final AspectRatio target;
    private final int kind;

    public SizeFilter(AspectRatio target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object candidate) {
        AspectRatio size = (AspectRatio) candidate;
        switch (kind) {
            case 0:
                return size.width <= target.width && size.height <= target.height;
            default:
                throw new IllegalStateException("Unknown SizeFilter kind " + kind);
        }
    }
}
