/*
 * Builds a new StrokeCircleDrawable on every call from the holder's context, with no caching,
 * unlike SpinnerDrawableFactory.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class StrokeDrawableFactory implements DrawableFactory {
    public final ComponentHolder cache;

    public StrokeDrawableFactory(ComponentHolder cache, byte[] p2, byte[] p3) {
        this.cache = cache;
    }

    @Override
    public final Drawable createDrawable(int diameter, int strokeWidth) {
        ComponentHolder holder = this.cache;
        // The holder's context must be a Context for this cast.
        StrokeCircleDrawable drawable = new StrokeCircleDrawable((Context) holder.context, diameter, strokeWidth);
        return drawable;
    }
}
