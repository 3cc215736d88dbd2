/*
 * Supplies a spinner drawable wrapped in ProgressLayerDrawable, reusing the current one while
 * diameter and strokeWidth are unchanged and rebuilding it when either differs. Every swap goes
 * through setDrawable, which stops the old drawable and starts the new one, so a freshly built
 * drawable is already animating when returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

final class SpinnerDrawableFactory implements DrawableFactory {
    public final ComponentHolder cache;
    /**
     * Copied onto each newly built drawable only; changing it does not alter the current drawable.
     */
    public float progress;
    public ProgressLayerDrawable drawable;
    public String tag;
    private int lastDiameter;
    private int lastStrokeWidth;

    @Override
    public final Drawable createDrawable(int diameter, int strokeWidth) {
        // E.g. (48, 4) then (48, 4) return the same instance, while a later (48, 6) builds a new
        // one and stops the old.
        if (this.drawable == null || this.lastDiameter != diameter || this.lastStrokeWidth != strokeWidth) {
            // The holder's context must be a Context for this cast.
            SpinnerDrawable spinnerDrawable = new SpinnerDrawable((Context) this.cache.context, diameter, strokeWidth);
            Drawable[] layers = new Drawable[]{spinnerDrawable};
            ProgressLayerDrawable progressLayerDrawable = new ProgressLayerDrawable(spinnerDrawable, layers);
            setDrawable(progressLayerDrawable);
            this.drawable.setProgress(this.progress);
            this.lastDiameter = diameter;
            this.lastStrokeWidth = strokeWidth;
        }
        return this.drawable;
    }

    private final void setDrawable(ProgressLayerDrawable progressLayerDrawable) {
        ProgressLayerDrawable drawable = this.drawable;
        if (drawable != null) {
            drawable.stop();
        }
        this.drawable = progressLayerDrawable;
        ProgressLayerDrawable newDrawable = this.drawable;
        if (newDrawable != null) {
            newDrawable.start();
        }
    }

    public SpinnerDrawableFactory(ComponentHolder cache, byte[] p2, byte[] p3) {
        this.cache = cache;
    }

    /**
     * Stops and drops the current drawable, so the next createDrawable builds a fresh one.
     */
    static void clearDrawable(SpinnerDrawableFactory factory) {
        factory.setDrawable((ProgressLayerDrawable) null);
    }
}
