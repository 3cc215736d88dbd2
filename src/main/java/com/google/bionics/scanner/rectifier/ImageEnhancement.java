package com.google.bionics.scanner.rectifier;

import com.google.bionics.scanner.R;

import unnamed.NativeLibLoader;

public class ImageEnhancement {
  static {
    // The native methods need the "rectifier" library, which loads when this class is first
    // initialized.
    NativeLibLoader.load("rectifier");
  }

  /**
   * Enumerates different possible enhancement methods.
   */
  public enum Method {
    /**
     * Does not enhance the image.
     */
    NONE,

    /**
     * No view id maps to AUTO in methodFromId.
     */
    AUTO,

    /**
     * Optimizes the image for color.
     */
    OPTIMIZE_FOR_COLOR,

    /**
     * Optimizes the image for black and white.
     */
    OPTIMIZE_FOR_BW,

    /**
     * Optimizes the image for color drawing.
     */
    OPTIMIZE_FOR_COLOR_DRAWING,
  }

  /**
   * Enhances the given image.
   *
   * @param input the filepath of the input image
   * @param output the filepath that will receive the enhanced image
   * @param method enhancement method
   */
  public static native Method enhanceFile(String input, String output, Method method);

  /** Maps a view id to its enhancement method, or {@code null} for any other id. */
  public static Method methodFromId(int id) {
    // Callers must handle null for any id not listed here.
    if (id == R.id.enhance_none) {
      return Method.NONE;
    } else if (id == R.id.enhance_bw) {
      return Method.OPTIMIZE_FOR_BW;
    } else if (id == R.id.enhance_color) {
      return Method.OPTIMIZE_FOR_COLOR;
    } else if (id == R.id.enhance_drawing) {
      return Method.OPTIMIZE_FOR_COLOR_DRAWING;
    } else {
      return null;
    }
  }
}
