// Stands in for OneGoogle's DrawableBadgeViewHolder.AlphaLayerDrawable (the cross-fade drawable of a changing account-disc badge).
package com.google.android.libraries.onegoogle.account.disc;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Two layers, the old badge under the new one. setAlpha (0 to 255, animated as "alpha") fades the
 * new badge in and the old one out by as much.
 */
public final class DrawableBadgeViewHolder$AlphaLayerDrawable extends LayerDrawable {
    private final Drawable oldDrawable;
    private final Drawable newDrawable;
    private int alpha = 255;

    public DrawableBadgeViewHolder$AlphaLayerDrawable(Drawable oldDrawable, Drawable newDrawable) {
        super(new Drawable[] {oldDrawable.mutate(), newDrawable.mutate()});
        this.oldDrawable = oldDrawable;
        this.newDrawable = newDrawable;
        setAlpha(0);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        newDrawable.setAlpha(alpha);
        oldDrawable.setAlpha(255 - alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }
}
