package com.google.bionics.scanner.rectifier;

import unnamed.NativeLibLoader;

public class QuadDetector {
  static {
    // Loads the same "rectifier" library before either native method can run.
    NativeLibLoader.load("rectifier");
  }

  /**
   * Extracts the quads of a jpeg document image
   * @param imageFile the filepath of the image file
   * @param sampleSize the inSampleSize parameter used for downsampling.
   * @return the detected Quad
   */
  public static native Quadrilateral extractQuadsInFile(String imageFile, int sampleSize);

  /**
   * Extract quadrilateral in the decoded pixels of a downsampled image.
   *
   * @param image decoded pixels of an image file as well as its downsampling parameters
   * @return the detected quadrilateral
   */
  public static native Quadrilateral extractQuads(ImageData image);

}
