package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a peered fragment builds its peered views with in code, instead of inflating them.
 * It is a Context, so the views hand it to their View constructor; they then find their peer
 * through the component of the fragment context it wraps.
 */
public class ViewParams extends ContextWrapper {
    public ViewParams(Context base) {
        super(base);
    }
}
