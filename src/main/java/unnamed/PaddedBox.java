/*
 * Bundles a prepared buffer with the padding added on each side, the source image size and the
 * source Mat. Closing it releases only the source Mat and does not touch the buffer. The full
 * constructor always sets inputSize to 1024, while the empty constructor leaves every field zero
 * or null for assignment afterwards.
 */
package unnamed;

import java.nio.Buffer;

import org.opencv.core.Mat;

public final class PaddedBox implements AutoCloseable{
  public Buffer buffer;
  public int top;
  public int bottom;
  public int left;
  public int right;
  public int inputSize;
  public int sourceWidth;
  public int sourceHeight;
  public Mat source;
  
  public PaddedBox() {
  }
  
  public PaddedBox(
      Buffer buffer,
      int top,
      int bottom,
      int left,
      int right,
      int sourceWidth,
      int sourceHeight,
      Mat source) {
    this.buffer = buffer;
    this.top = top;
    this.bottom = bottom;
    this.left = left;
    this.right = right;
    // Not taken from the arguments: every instance from this constructor reports 1024, and equals
    // and hashCode compare it like any other field.
    this.inputSize = 1024;
    this.sourceWidth = sourceWidth;
    this.sourceHeight = sourceHeight;
    this.source = source;
  }
  
  @Override
  public void close() {
    // Throws NullPointerException when source was never set, as after the empty constructor.
    this.source.release();
  }
  
  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaddedBox) {
      PaddedBox that = (PaddedBox) o;
      // Compares the buffer and the Mat with their own equals and every int field by value,
      // inputSize included.
      return (this.buffer.equals(that.buffer))
           && (this.top == that.top)
           && (this.bottom == that.bottom)
           && (this.left == that.left)
           && (this.right == that.right)
           && (this.inputSize == that.inputSize)
           && (this.sourceWidth == that.sourceWidth)
           && (this.sourceHeight == that.sourceHeight)
           && (this.source.equals(that.source));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Runs the same 1000003 multiply-then-xor chain over the fields in the order equals checks
    // them, so equal boxes hash equally as long as buffer and source hash consistently with their
    // equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= buffer.hashCode();
    h$ *= 1000003;
    h$ ^= top;
    h$ *= 1000003;
    h$ ^= bottom;
    h$ *= 1000003;
    h$ ^= left;
    h$ *= 1000003;
    h$ ^= right;
    h$ *= 1000003;
    h$ ^= inputSize;
    h$ *= 1000003;
    h$ ^= sourceWidth;
    h$ *= 1000003;
    h$ ^= sourceHeight;
    h$ *= 1000003;
    h$ ^= source.hashCode();
    return h$;
  }
  
  @Override
  public java.lang.String toString() {
    return "PaddedBoxOutput{"
         + "buffer=" + buffer + ", "
         + "top=" + top + ", "
         + "bottom=" + bottom + ", "
         + "left=" + left + ", "
         + "right=" + right + ", "
         + "inputSize=" + inputSize + ", "
         + "sourceWidth=" + sourceWidth + ", "
         + "sourceHeight=" + sourceHeight + ", "
         + "source=" + source
         + "}";
  }
}
