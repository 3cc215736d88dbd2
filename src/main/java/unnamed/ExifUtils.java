package unnamed;

import androidx.exifinterface.media.ExifInterface;

/** What EXIF says about a photo's orientation, as the rotation that makes it upright. */
public final class ExifUtils {
    private ExifUtils() {}

    /** Clockwise degrees (0, 90, 180 or 270) for an ExifInterface.ORIENTATION_* value; 0 for others. */
    public static int toRotation(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }
}
