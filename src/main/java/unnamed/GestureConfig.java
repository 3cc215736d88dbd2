/*
 * Holds gesture settings: the types DRAG, DRAG_X, DRAG_Y and FLING grouped in one set, a duration
 * read once at class load from the platform double-tap timeout, and one gesture field.
 */
package unnamed;

import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class GestureConfig {
    public static final Set dragGestures = new HashSet(Arrays.asList(new GestureType[]{GestureType.DRAG, GestureType.DRAG_X, GestureType.DRAG_Y, GestureType.FLING}));
    public static final int fling2ScrollDuration;
    public GestureType gesture;

    static {
        fling2ScrollDuration = ViewConfiguration.getDoubleTapTimeout();
    }
}
