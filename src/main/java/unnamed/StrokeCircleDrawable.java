/*
 * Draws one stroked circle in the palette's green, with its geometry fixed at construction from
 * the size and stroke width through ChipColors.circleBounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class StrokeCircleDrawable extends Drawable {
    private final Paint strokePaint = new Paint();
    private final RectF circleBounds = new RectF();

    public StrokeCircleDrawable(Context context, int size, int strokeWidth) {
        OneGoogleColorResolver resolver = OneGoogleColorResolver.fromContext(context);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        int strokeColor = resolver.getGoogleColor(AccountColorPalette.GREEN);
        this.strokePaint.setColor(strokeColor);
        this.strokePaint.setStrokeWidth(strokeWidth);
        RectF bounds = ChipColors.circleBounds(strokeWidth, size);
        this.circleBounds.set(bounds);
    }

    @Override
    public final void draw(Canvas canvas) {
        float centerX = this.circleBounds.centerX();
        float centerY = this.circleBounds.centerY();
        // Geometry comes only from the stored circleBounds; getBounds is never read, so setBounds
        // does not move or resize the circle.
        float radius = this.circleBounds.width() / 2.0f;
        canvas.drawCircle(centerX, centerY, radius, this.strokePaint);
    }

    /**
     * Alpha and color filter calls leave the paint unchanged.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // Reports translucent, since only the circle's stroke is painted.
        return PixelFormat.TRANSLUCENT;
    }
}
