/*
 * Upload settings contract for setting, enabling, disabling and reading the status of uploads,
 * with each call returning a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface UploadSettingsController {
  ListenableFuture setUploadsEnabled(boolean flag);

  ListenableFuture enableUploads();

  ListenableFuture disableUploads();

  ListenableFuture getStatus();
}
