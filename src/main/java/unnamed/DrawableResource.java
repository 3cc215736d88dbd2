package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded drawable held by Glide's cache. Kind 2 is an animated image (an animated WebP decoded
 * by ImageDecoder): recycling stops it and drops its callbacks.
 */
public final class DrawableResource implements Resource<Drawable> {
    private final Drawable drawable;
    private final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    /** Four bytes a pixel, twice over for the frame being shown and the one being decoded. */
    @Override
    public int getSize() {
        int size = drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4;
        return kind == 2 ? size * 2 : size;
    }

    @Override
    public void recycle() {
        if (kind == 2) {
            AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
            animated.stop();
            animated.clearAnimationCallbacks();
        }
    }
}
