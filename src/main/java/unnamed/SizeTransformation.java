/*
 * Glide transformation that shrinks a bitmap in proportion until neither side exceeds size pixels,
 * leaving bitmaps that already fit untouched; equals, hashCode and updateDiskCacheKey depend only
 * on size, so Glide's caches treat instances of equal size as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Scales a bitmap down, keeping its proportions, so that neither side is larger than size pixels
 * (a document thumbnail). A bitmap that already fits is returned as it is.
 */
public final class SizeTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES =
            "com.google.area120.paperwork.android.util.ui.glide.Size".getBytes(CHARSET);

    private final int size;

    public SizeTransformation(int size) {
        this.size = size;
    }

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (size <= 0 || (width <= size && height <= size)) {
            return bitmap;
        }
        // The smaller ratio makes both sides fit: 4000x3000 with size 1000 gives min(0.25, 0.333)
        // = 0.25, hence 1000x750.
        float scale = Math.min((float) size / width, (float) size / height);
        // Stops a thin side from rounding to zero: 5000x2 at scale 0.2 would give height 0, kept
        // at 1.
        int scaledWidth = Math.max(1, Math.round(width * scale));
        int scaledHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SizeTransformation && ((SizeTransformation) other).size == size;
    }

    @Override
    public final int hashCode() {
        return -1486217245 ^ size;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Adds size as four big-endian bytes, so cache keys for different sizes differ.
        messageDigest.update(ByteBuffer.allocate(4).putInt(size).array());
    }
}
