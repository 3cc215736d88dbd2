package unnamed;

public interface UploadSettingsController {
  ict setUploadsEnabled(boolean flag);

  ict enableUploads();

  ict disableUploads();

  ict getStatus();
}
