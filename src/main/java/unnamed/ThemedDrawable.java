package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A drawable resource prepared for one use: of() loads it, setTint colours it, setSize gives it a
 * size from two dimension resources, and build() gives the drawable with its bounds set, as
 * TextView.setCompoundDrawablesRelative wants it.
 */
public final class ThemedDrawable {
    private final Context context;
    private final Drawable drawable;
    private int width = -1;
    private int height = -1;

    private ThemedDrawable(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
    }

    public static ThemedDrawable of(Context context, int drawableRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new Resources.NotFoundException("Drawable resource " + drawableRes);
        }
        // Mutated so the tint does not change other users of the same resource.
        return new ThemedDrawable(context, DrawableCompat.wrap(drawable).mutate());
    }

    public ThemedDrawable setTint(int color) {
        DrawableCompat.setTint(drawable, color);
        return this;
    }

    public ThemedDrawable setSize(int widthDimenRes, int heightDimenRes) {
        Resources resources = context.getResources();
        this.width = resources.getDimensionPixelSize(widthDimenRes);
        this.height = resources.getDimensionPixelSize(heightDimenRes);
        return this;
    }

    /** The drawable, bounded by the size set, or else by its own intrinsic size. */
    public Drawable build() {
        int w = width >= 0 ? width : drawable.getIntrinsicWidth();
        int h = height >= 0 ? height : drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        return drawable;
    }
}
