/*
 * Memory-maps a model asset read-only so an interpreter can read it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class ModelFiles {
  /**
   * Memory map the tflite model from assets.
   */
  public static MappedByteBuffer loadModelFile(AssetManager assets, String modelFilename)
      throws IOException {
    try (AssetFileDescriptor fd = assets.openFd(modelFilename);
        FileChannel fileChannel = new FileInputStream(fd.getFileDescriptor()).getChannel()) {
      // An asset can sit inside a larger file, so only its start offset and declared length are
      // mapped. The mapping stays valid after the channel and descriptor are closed.
      long startOffset = fd.getStartOffset();
      long declaredLength = fd.getDeclaredLength();

      return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }
  }
}
