// Stands in for the vision kit's native image utilities (not in this build): the YUV to RGB conversion done in Java.
package com.google.android.libraries.vision.visionkit.imageutils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** Image conversions of the camera frames. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * Converts a YUV_420_888 frame (three planes; U and V share uvRowStride and uvPixelStride) to
     * an ARGB_8888 bitmap of width x height, with the BT.601 full-range formulas. The native
     * library's trailing option has no Java counterpart here; only false is accepted.
     */
    public static Bitmap convertYuv420ToRGBFromBufferNative(ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer,
            int width, int height, int yRowStride, int uvRowStride, int uvPixelStride, boolean option) {
        if (option) {
            throw new UnsupportedOperationException("Only the default YUV conversion is available");
        }
        int[] pixels = new int[width * height];
        int yBase = yBuffer.position();
        int uBase = uBuffer.position();
        int vBase = vBuffer.position();
        for (int row = 0; row < height; row++) {
            int yRow = yBase + row * yRowStride;
            int uvRow = (row >> 1) * uvRowStride;
            for (int col = 0; col < width; col++) {
                int uvOffset = uvRow + (col >> 1) * uvPixelStride;
                int y = yBuffer.get(yRow + col) & 0xff;
                int u = (uBuffer.get(uBase + uvOffset) & 0xff) - 128;
                int v = (vBuffer.get(vBase + uvOffset) & 0xff) - 128;
                int r = clamp(y + (int) (1.402f * v));
                int g = clamp(y - (int) (0.344136f * u + 0.714136f * v));
                int b = clamp(y + (int) (1.772f * u));
                pixels[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
