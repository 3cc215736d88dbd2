/*
 * Builds an icon drawable step by step: create or from starts a builder for one resource, setTint
 * and setSize record options in any order, and build loads the resource and applies the tint, then
 * the size. build reads the resource again on each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Builds an icon from a drawable resource: optionally tinted with a color and sized to two
 * dimension resources (the built drawable then reports that size as its intrinsic size).
 */
public final class IconBuilder {
    private final Context context;
    private final int drawableRes;
    /**
     * Null means no tint, so a color of 0 still tints.
     */
    private Integer tint;
    private int widthRes;
    private int heightRes;

    private IconBuilder(Context context, int drawableRes) {
        this.context = context;
        this.drawableRes = drawableRes;
    }

    public static IconBuilder create(Context context, int drawableRes) {
        return new IconBuilder(context, drawableRes);
    }

    public static IconBuilder from(Context context, int drawableRes) {
        return create(context, drawableRes);
    }

    public final IconBuilder setTint(int color) {
        this.tint = color;
        return this;
    }

    public final IconBuilder setSize(int widthRes, int heightRes) {
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        return this;
    }

    public final Drawable build() {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new IllegalArgumentException("No drawable " + drawableRes);
        }
        // mutate comes first so that tinting and bounds do not change the state this drawable
        // shares with others loaded from the same resource.
        drawable = DrawableCompat.wrap(drawable.mutate());
        if (tint != null) {
            DrawableCompat.setTint(drawable, tint);
        }
        // A size needs both resources, so setSize(id, 0) leaves the drawable at its own size.
        if (widthRes == 0 || heightRes == 0) {
            return drawable;
        }
        int width = context.getResources().getDimensionPixelSize(widthRes);
        int height = context.getResources().getDimensionPixelSize(heightRes);
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23, a one-layer LayerDrawable with setLayerSize makes the result report
            // width by height as its intrinsic size. Older versions only get the bounds.
            LayerDrawable sized = new LayerDrawable(new Drawable[] {drawable});
            sized.setLayerSize(0, width, height);
            sized.setBounds(0, 0, width, height);
            return sized;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
