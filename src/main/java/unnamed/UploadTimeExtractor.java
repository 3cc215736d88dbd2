package unnamed;

import java.util.function.ToLongFunction;

public final class UploadTimeExtractor implements ToLongFunction {
  public static final UploadTimeExtractor instance = new UploadTimeExtractor();

  private UploadTimeExtractor() {}

  @Override
  public final long applyAsLong(Object obj) {
    DocumentUploadInfo uploadInfo = ((Document) obj).uploadInfo;
    return (uploadInfo == null ? DocumentUploadInfo.DEFAULT_INSTANCE : uploadInfo).requestedSeconds;
  }
}
