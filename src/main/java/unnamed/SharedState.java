/*
 * Holds a process-wide object pool and a reusable scratch Rect.
 */
package unnamed;

import android.graphics.Rect;

public final class SharedState {
    public static final ObjectPool pool = new ObjectPool<>();
    public static final Rect scratchRect = new Rect();
}
