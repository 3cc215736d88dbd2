package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step over the stored upload settings, picked by kind. Kind 4: once the settings are read
 * when the home screen starts, the upload workers are scheduled as they say (enableUploads: on
 * the networks the settings allow).
 */
public final class UploadStatusFunction implements Function, AsyncFunction {
  private final UploadDependencies dependencies;
  private final int kind;

  public UploadStatusFunction(UploadDependencies dependencies, int kind) {
    this.dependencies = dependencies;
    this.kind = kind;
  }

  @Override
  public ListenableFuture apply(Object settings) {
    switch (kind) {
      case 4:
        return dependencies.scheduler.enableUploads();
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
