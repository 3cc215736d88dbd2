/*
 * Glide bitmap transformation that scales an image to fill the requested size while keeping its
 * top edge, centering horizontally when the source is relatively wider. All instances are
 * interchangeable: equals accepts any TopCropTransformation, hashCode is constant, and the disk
 * cache key is the fixed ID bytes.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class TopCropTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.google.area120.paperwork.android.util.ui.glide.TopCrop".getBytes(CHARSET);
    private static final Paint PAINT = new Paint(6);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TopCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -1092754742;
    }

    @Override // unnamed.bdu
    protected final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        float width;
        // An exact size match returns the input bitmap itself, without drawing.
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float height = (float) i2 / bitmap.getHeight();
        float f = 0.0f;
        // Scale to fill, keeping the top edge and centering horizontally
        if (bitmap.getWidth() * i2 > bitmap.getHeight() * i) {
            width = height;
            f = (i - (bitmap.getWidth() * height)) * 0.5f;
        } else {
            float width2 = (float) i / bitmap.getWidth();
            width = width2;
            height = width2;
        }
        matrix.setScale(width, height);
        // Truncates f + 0.5 to an int, so an offset of -50 becomes -49 pixels.
        matrix.postTranslate((int) (f + 0.5f), 0.0f);
        // The pooled bitmap keeps the source config, falling back to ARGB_8888 when the source has
        // none.
        Bitmap bitmap2 = bitmapPool.get(i, i2, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        TransformationUtils.setAlpha(bitmap, bitmap2);
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawBitmap(bitmap, matrix, PAINT);
        // Detaches the canvas from the result before it is returned.
        canvas.setBitmap(null);
        return bitmap2;
    }

    @Override // unnamed.bdu
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
