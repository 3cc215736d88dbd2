package unnamed;

/**
 * The settings a camera is opened with (ComponentFactory kind 18 fills them in and hands the
 * builder on as the camera's config): operating mode, the settings of each stream, the frame rate
 * and image count, device quirks and the camera to open.
 */
public final class CameraConfigBuilder {
    public Object operatingMode;
    public Object outputSetting;
    public Object captureSetting;
    public Object streamSetting;
    public Object previewSetting;
    public Object bufferSetting;
    public Object callback;
    public Object errorListener;
    public long configVersion;
    public int frameRate;
    public int maxImages;
    public Object quirks;
    public Object cameraId;

    public CameraConfigBuilder setErrorListener(Object errorListener) {
        this.errorListener = errorListener;
        return this;
    }
}
