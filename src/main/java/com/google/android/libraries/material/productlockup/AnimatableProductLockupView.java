/*
 * Wraps the logo view in an AnimatableLogo helper that the constructor configures once and that
 * later calls only forward to. The helper gets a delayed 233 ms animator, a WrapperHelper holder,
 * a cache duration from the style and, if the style names one, a frame animation shown at once.
 * Color changes retint it and flag a reload, and setListener stores the finish callback before
 * showing.
 */
package com.google.android.libraries.material.productlockup;

import com.google.area120.paperwork.android.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import unnamed.AnimatableLogo;
import unnamed.BaseProductLockupView;
import androidx.core.content.ContextCompat;
import unnamed.ProductLockupAnimatable;
import unnamed.ProductLockupStyleable;
import unnamed.ProductLockupUpdateListener;
import unnamed.WrapperHelper;

public class AnimatableProductLockupView extends BaseProductLockupView implements ProductLockupAnimatable {
    private final AnimatableLogo helper;

    public AnimatableProductLockupView(Context context) {
        this(context, null);
    }

    public AnimatableProductLockupView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.productLockupStyle);
    }

    public AnimatableProductLockupView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Built after super, so it sees logoView and colorVariant as the base constructor left
        // them.
        this.helper = new AnimatableLogo(context, this, logoView, resolveColor());

        AnimatableLogo helper = this.helper;
        // Counts from 1.0 down to 0.0 over 233 ms, after a 600 ms delay.
        ValueAnimator loop = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(233);
        loop.setStartDelay(600);
        loop.addUpdateListener(new ProductLockupUpdateListener(this, 5));
        helper.extraAnimator = loop;
        helper.rebuildAnimations = true;
        helper.lockupHolder = new WrapperHelper(this);
        helper.reloadRequested = true;
        TypedArray obtain = context.obtainStyledAttributes(attributeSet, ProductLockupStyleable.ATTRS, i, 2132149302);
        helper.cacheDurationSeconds = obtain.getInteger(1, 0);
        if (obtain.hasValue(0)) {
            AnimationDrawable frameAnimation = helper.createFrameAnimation(obtain.getResourceId(0, 0), 1, 0);
            helper.singleAnimation = true;
            helper.imageView.setImageDrawable(frameAnimation);
        }
        // Recycled only after every attribute has been read.
        obtain.recycle();
    }

    @Override
    public final void onAttributeChange(int i) {
        super.onAttributeChange(i);
        AnimatableLogo helper = this.helper;
        // Helper is null until the constructor assigns it, so a call made during super
        // construction is skipped.
        if (helper != null) {
            helper.tintColor = resolveColor();
            helper.reloadRequested = true;
        }
    }

    private final int resolveColor() {
        // Variant 0 yields 0 rather than resolving a color resource.
        return this.colorVariant != 0 ? ContextCompat.getColor(getContext(), BaseProductLockupView.colorResource(this.colorVariant)) : 0;
    }

    @Override
    public final void startAnimation() {
        helper.reset();
    }

    @Override
    public final void setListener(WrapperHelper wrapperHelper) {
        productNameView.setAlpha(1.0f);
        AnimatableLogo helper = this.helper;
        helper.finishCallback = wrapperHelper;
        helper.show();
    }
}
