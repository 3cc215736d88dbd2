/*
 * Holds the collaborators of the backup review fragment's logic, each set once by the constructor
 * and exposed as a final field. Listeners such as BackupDocsListener reach the fragment, the
 * settings manager and the class-wide logger through this object.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.area120.paperwork.android.storage.upload.ui.BackupReviewFragment;

public final class BackupReviewFragmentPeer {
  public final FlagManager settingsManager;
  public final AnalyticsLogger settingsStore;
  public final AccountContentClient eventLogger;
  public final FileStore2 updater;
  public final UploadSettingsController uploadSettings;

  public final UploadStateManager dataSource;
  /**
   * Shared by every instance; BackupDocsListener logs backup document load failures through it.
   */
  public static final Logger5 logger =
      Logger5.l("com/google/area120/paperwork/android/storage/upload/ui/BackupReviewFragmentPeer");
  public final AppHelper documentsProvider;
  public final BackupReviewFragment fragment;
  public final Navigator navigator;

  public BackupReviewFragmentPeer(FlagManager settingsManager,
                                  AnalyticsLogger settingsStore,
                                  AccountContentClient eventLogger,
                                  OptionalValue dataSource,
                                  BackupReviewFragment fragment,
                                  FileStore2 updater,
                                  AppHelper documentsProvider,
                                  Navigator navigator,
                                  UploadSettingsController uploadSettings,
                                  byte[] b, byte[] b2,
                                  byte[] b3, byte[] b4) {
    Preconditions.checkArgument(true);
    this.settingsManager = settingsManager;
    this.settingsStore = settingsStore;
    this.eventLogger = eventLogger;

    // The data source arrives wrapped and is unwrapped by casting to PresentOptional, so the
    // caller must pass a present value holding an UploadStateManager; any other type fails here
    // with ClassCastException.
    this.dataSource = (UploadStateManager) ((PresentOptional) dataSource).value;
    this.fragment = fragment;
    this.updater = updater;
    this.documentsProvider = documentsProvider;
    this.navigator = navigator;
    this.uploadSettings = uploadSettings;
  }
}
