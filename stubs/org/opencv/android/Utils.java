// Stand-in for OpenCV's Android helper org.opencv.android.Utils (the Android SDK part of OpenCV, which the openpnp jar in the build lacks), written in Java over Bitmap pixels.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

import unnamed.OpenCvLoader;

/**
 * Copies pixels between a Bitmap and a Mat as OpenCV's Android Utils does: bitmapToMat gives an
 * 8-bit RGBA Mat (CV_8UC4) of the bitmap's size; matToBitmap takes an 8-bit gray, RGB or RGBA Mat
 * of the bitmap's size and writes it into the (mutable) bitmap.
 */
public final class Utils {
  static {
    OpenCvLoader.ensureLoaded();
  }

  private Utils() {}

  public static void bitmapToMat(Bitmap bitmap, Mat mat) {
    bitmapToMat(bitmap, mat, false);
  }

  /** With unPremultiplyAlpha the colour channels are divided by alpha. */
  public static void bitmapToMat(Bitmap bitmap, Mat mat, boolean unPremultiplyAlpha) {
    if (bitmap == null) {
      throw new IllegalArgumentException("bitmap == null");
    }
    if (mat == null) {
      throw new IllegalArgumentException("mat == null");
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    byte[] rgba = new byte[pixels.length * 4];
    for (int i = 0; i < pixels.length; i++) {
      int argb = pixels[i];
      int a = argb >>> 24;
      int r = (argb >> 16) & 0xff;
      int g = (argb >> 8) & 0xff;
      int b = argb & 0xff;
      if (unPremultiplyAlpha && a != 0 && a != 255) {
        r = Math.min(255, r * 255 / a);
        g = Math.min(255, g * 255 / a);
        b = Math.min(255, b * 255 / a);
      }
      rgba[i * 4] = (byte) r;
      rgba[i * 4 + 1] = (byte) g;
      rgba[i * 4 + 2] = (byte) b;
      rgba[i * 4 + 3] = (byte) a;
    }
    mat.create(height, width, CvType.CV_8UC4);
    mat.put(0, 0, rgba);
  }

  public static void matToBitmap(Mat mat, Bitmap bitmap) {
    matToBitmap(mat, bitmap, false);
  }

  /** With premultiplyAlpha the colour channels are multiplied by alpha. */
  public static void matToBitmap(Mat mat, Bitmap bitmap, boolean premultiplyAlpha) {
    if (mat == null) {
      throw new IllegalArgumentException("mat == null");
    }
    if (bitmap == null) {
      throw new IllegalArgumentException("bitmap == null");
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int channels = mat.channels();
    if (mat.rows() != height || mat.cols() != width || mat.depth() != CvType.CV_8U
        || (channels != 1 && channels != 3 && channels != 4)) {
      throw new IllegalArgumentException("Mat must be 8-bit gray, RGB or RGBA and of the bitmap's size");
    }
    byte[] data = new byte[width * height * channels];
    Mat continuous = mat.isContinuous() ? mat : mat.clone();
    continuous.get(0, 0, data);
    int[] pixels = new int[width * height];
    for (int i = 0; i < pixels.length; i++) {
      int r;
      int g;
      int b;
      int a = 255;
      if (channels == 1) {
        r = g = b = data[i] & 0xff;
      } else {
        r = data[i * channels] & 0xff;
        g = data[i * channels + 1] & 0xff;
        b = data[i * channels + 2] & 0xff;
        if (channels == 4) {
          a = data[i * channels + 3] & 0xff;
        }
      }
      if (premultiplyAlpha && a != 255) {
        r = r * a / 255;
        g = g * a / 255;
        b = b * a / 255;
      }
      pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
    }
    if (continuous != mat) {
      continuous.release();
    }
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
  }
}
