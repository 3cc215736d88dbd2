package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One frame of a film-strip bitmap whose frames are stacked vertically. Frame i is the slice
 * [i * frameHeight, (i + 1) * frameHeight) of the bitmap, drawn scaled into the drawable's bounds;
 * its intrinsic size is width x height.
 */
public final class BitmapFrameDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Rect source;
    private final int width;
    private final int height;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BitmapFrameDrawable(Bitmap bitmap, int frameWidth, int frameHeight, int width, int height, int index) {
        this.bitmap = bitmap;
        this.source = new Rect(0, index * frameHeight, frameWidth, (index + 1) * frameHeight);
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, source, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
