// Stand-in for TensorFlow Lite support's TensorBuffer (the TFLite support library is not in this build).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A buffer sized for a tensor of the given shape and data type (TFLite's numbers: 1 FLOAT32,
 * 3 UINT8, 9 INT8), in native byte order, that a model writes its output into; getFloatArray
 * reads it back. Elements are 4-byte floats, or single bytes for the 8-bit types.
 */
public final class OutputBuffer {
  public final ByteBuffer buffer;
  private final boolean bytes;
  private final int count;

  private OutputBuffer(boolean bytes, int count) {
    this.bytes = bytes;
    this.count = count;
    this.buffer = ByteBuffer.allocateDirect(count * (bytes ? 1 : 4)).order(ByteOrder.nativeOrder());
  }

  public static OutputBuffer create(int[] shape, int dataType) {
    int count = 1;
    for (int dimension : shape) {
      count *= dimension;
    }
    return new OutputBuffer(dataType == 3 || dataType == 9, count);
  }

  /** The elements as floats (8-bit elements read as unsigned 0..255). */
  public float[] getFloatArray() {
    float[] values = new float[count];
    ByteBuffer data = buffer.duplicate().order(buffer.order());
    data.rewind();
    for (int i = 0; i < count; i++) {
      values[i] = bytes ? (data.get() & 0xff) : data.getFloat();
    }
    return values;
  }
}
