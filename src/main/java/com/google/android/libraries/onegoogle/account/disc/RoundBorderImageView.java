/*
 * Draws a circular stroke over the image, centered in the view with a diameter of borderWidth. The
 * value -1 marks the width, height, border width and border state as unset. The circle is drawn
 * only once borderRect exists and borderState is set. Callers that assign borderWidth must call
 * updateBorderRect for the change to take effect.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

public final class RoundBorderImageView extends AppCompatImageView {
    public final Paint borderPaint;
    int borderState;
    public int borderWidth;
    private RectF borderRect;
    private int viewWidth;
    private int viewHeight;

    public RoundBorderImageView(Context context) {
        this(context, null);
    }

    public RoundBorderImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundBorderImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.borderPaint = new Paint();
        this.borderWidth = -1;
        this.viewWidth = -1;
        this.viewHeight = -1;
        this.borderState = -1;
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // A stroke straddles the edge of the rect, so half its width lies outside the circle of
        // diameter borderWidth.
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth((float) getResources().getDimensionPixelSize(2131166025));
    }

    @Override // android.view.View
    protected final void onDraw(Canvas canvas) {
        // The image draws first, so the ring sits on top of it.
        super.onDraw(canvas);
        if (this.borderRect != null && this.borderState != -1) {
            // A full 360 degree arc in a square rect is a circle.
            canvas.drawArc(this.borderRect, 0.0f, 360.0f, false, this.borderPaint);
        }
    }

    @Override // android.view.View
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.viewWidth = i;
        this.viewHeight = i2;
        updateBorderRect();
    }

    public final void reset() {
        // Unsetting the width makes updateBorderRect clear the rect, which hides the ring.
        this.borderWidth = -1;
        updateBorderRect();
    }

    public final void updateBorderRect() {
        // Any unset value yields a null rect, which onDraw skips. Otherwise a 100 by 80 view with
        // borderWidth 60 gives the rect 20, 10, 80, 70.
        if (this.viewWidth == -1 || this.viewHeight == -1 || this.borderWidth == -1) {
            this.borderRect = null;
            return;
        }
        // Square of side borderWidth centered in the view.
        this.borderRect = new RectF((this.viewWidth - this.borderWidth) / 2.0f, (this.viewHeight - this.borderWidth) / 2.0f,
                (this.viewWidth + this.borderWidth) / 2.0f, (this.viewHeight + this.borderWidth) / 2.0f);
    }
}
