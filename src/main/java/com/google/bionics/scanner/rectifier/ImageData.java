package com.google.bionics.scanner.rectifier;

import com.google.bionics.scanner.rectifier.ImageEnhancement.Method;

/**
 * A simple data class for a pixel buffer with its width, height, pixel format and enhancement
 * method.
 */
public class ImageData {
  /** Pixel values in a byte buffer */
  public final byte[] data;
  /**
   * The fields are stored as given; nothing checks data's length against width and height.
   */
  public final int format;
  public final int width;
  public final int height;
  public final Method enhancementMethod;

  /**
   * Images built without a method carry Method.NONE, never null.
   */
  public ImageData(byte[] data, int format, int width, int height) {
    this.data = data;
    this.format = format;
    this.width = width;
    this.height = height;
    this.enhancementMethod = Method.NONE;
  }

  public ImageData(byte[] data, int format, int width, int height, Method enhancementMethod) {
    this.data = data;
    this.format = format;
    this.width = width;
    this.height = height;
    this.enhancementMethod = enhancementMethod;
  }
}
