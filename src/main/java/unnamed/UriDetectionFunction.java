package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Detection of a picture given by content URI (FrameBufferOutputAdapter.detectUri), picked by kind.
 * <ul>
 *   <li>7: once the URI's display name has been read (the input, used only for messages), the
 *       picture is decoded, its EXIF orientation read, and it goes through the same detection as a
 *       camera frame (processBitmap), with the one-based rotation index of the frames: 1 upright,
 *       2 turned by 90, 3 by 180, 4 by 270 degrees.
 * </ul>
 */
public final class UriDetectionFunction implements AsyncFunction {
    private final FrameBufferOutputAdapter adapter;
    private final Uri uri;
    private final OptionalValue featureMap;
    private final ParcelEnumFirst pageSource;
    private final int kind;

    public UriDetectionFunction(FrameBufferOutputAdapter adapter, Uri uri, OptionalValue featureMap,
            ParcelEnumFirst pageSource, int kind) {
        this.adapter = adapter;
        this.uri = uri;
        this.featureMap = featureMap;
        this.pageSource = pageSource;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object displayName) throws Exception {
        switch (kind) {
            case 7: {
                String name = displayName == null ? String.valueOf(uri) : String.valueOf(displayName);
                Bitmap bitmap;
                try (InputStream stream = adapter.frameProcessor.openInputStream2(uri)) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
                if (bitmap == null) {
                    return Futures.immediateFailedFuture(new IOException("Could not decode the image " + name));
                }
                int rotation = rotationIndex(readOrientation());
                // Timestamps are in microseconds, as for camera frames.
                return adapter.processBitmap(bitmap, System.nanoTime() / 1000L, rotation, featureMap, pageSource, true);
            }
            default:
                throw new IllegalStateException("Unknown UriDetectionFunction kind " + kind);
        }
    }

    /** The picture's EXIF orientation, read from a second stream; normal when there is none. */
    private int readOrientation() {
        try (InputStream stream = adapter.frameProcessor.openInputStream2(uri)) {
            return new ExifInterface(stream).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (FileNotFoundException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        } catch (IOException | RuntimeException e) {
            // A picture without readable EXIF data is taken as upright.
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    private static int rotationIndex(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 2;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 3;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 4;
            default:
                return 1;
        }
    }
}
