package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turns bitmaps by multiples of the right angle (or any angle). */
public final class BitmapRotator {
    private BitmapRotator() {}

    /**
     * bitmap turned clockwise by angle degrees, as a new bitmap; a whole turn (0, 360, ...) gives
     * bitmap itself. The source bitmap is left as it is.
     */
    public static Bitmap rotate(Bitmap bitmap, int angle) {
        if (angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
