package unnamed;

import java.util.concurrent.Executor;

/**
 * What the home screen's upload status fragment works with: the store of the upload settings
 * (inner, read when the screen is created), the executor the status is handled on, and the
 * scheduler of the upload workers.
 */
public final class UploadDependencies {
  public final DataStoreVariant inner;
  public final Executor handler;
  public final UploadSettingsController scheduler;

  public UploadDependencies(DataStoreVariant inner, Executor handler, UploadSettingsController scheduler) {
    this.inner = inner;
    this.handler = handler;
    this.scheduler = scheduler;
  }
}
