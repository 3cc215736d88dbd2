/*
 * Stateless singleton that maps a Document to the timestamp in its cropSettings, falling back to
 * the default CropSettings timestamp when that field is null.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class UploadTimeExtractor implements ToLongFunction {
  public static final UploadTimeExtractor instance = new UploadTimeExtractor();

  private UploadTimeExtractor() {}

  @Override
  public final long applyAsLong(Object obj) {
    CropSettings uploadInfo = ((Document) obj).cropSettings;
    return (uploadInfo == null ? CropSettings.defaultInstance : uploadInfo).timestamp;
  }
}
