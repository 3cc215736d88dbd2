/*
 * Chained setters collect an optional tint and an optional pair of dimension resource ids; the
 * static factories and the paired setters are aliases of one another. build() then loads the
 * drawable, gives it its own state before tinting it, and wraps it in a one-layer LayerDrawable
 * only when a width resource was set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Builds an icon from a drawable resource: optionally tinted and sized by two dimension resources.
 * A sized icon reports that size as its intrinsic size and has it as its bounds, so it fits both
 * setCompoundDrawablesRelative and setCompoundDrawablesRelativeWithIntrinsicBounds.
 */
public final class DrawableBuilder {
    public final Context context;
    private final int drawableRes;
    /**
     * Null until setTint is called; boxed so that any colour, 0 included, can be told apart from
     * no tint at all.
     */
    private Integer tint;
    private int widthRes;
    private int heightRes;

    private DrawableBuilder(Context context, int drawableRes) {
        this.context = context;
        this.drawableRes = drawableRes;
    }

    public static DrawableBuilder create(Context context, int drawableRes) {
        return new DrawableBuilder(context, drawableRes);
    }

    public static DrawableBuilder of(Context context, int drawableRes) {
        return create(context, drawableRes);
    }

    public static DrawableBuilder fromResource(Context context, int drawableRes) {
        return create(context, drawableRes);
    }

    public DrawableBuilder setTint(int color) {
        this.tint = color;
        return this;
    }

    public DrawableBuilder setTintColor(int color) {
        return setTint(color);
    }

    /** Width and height as dimension resource ids. */
    public DrawableBuilder setSize(int widthRes, int heightRes) {
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        return this;
    }

    public DrawableBuilder setSizeRes(int widthRes, int heightRes) {
        return setSize(widthRes, heightRes);
    }

    public DrawableBuilder setIntrinsicSize(int widthRes, int heightRes) {
        return setSize(widthRes, heightRes);
    }

    public Drawable build() {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new Resources.NotFoundException("No drawable " + drawableRes);
        }
        // Loaded drawables share state with others from the same resource; mutate() gives this one
        // its own, so the tint does not reach those others.
        drawable = drawable.mutate();
        if (tint != null) {
            drawable.setTint(tint);
        }
        // Resource ids are never 0, so a widthRes of 0 means setSize was never called; heightRes
        // is then not read.
        if (widthRes == 0) {
            return drawable;
        }
        Resources resources = context.getResources();
        // Dimensions are rounded to whole pixels: for example, 24dp on a screen of density 2.0
        // gives 48.
        int width = resources.getDimensionPixelSize(widthRes);
        int height = resources.getDimensionPixelSize(heightRes);
        LayerDrawable sized = new LayerDrawable(new Drawable[] {drawable});
        sized.setLayerSize(0, width, height);
        sized.setBounds(0, 0, width, height);
        return sized;
    }
}
