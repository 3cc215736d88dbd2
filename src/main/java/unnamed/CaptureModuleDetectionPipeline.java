package unnamed;

import android.content.Context;

/**
 * The capture module running page detection on camera frames: the detector is built lazily and
 * the settings are asked from settingsProvider each time they are needed.
 */
public final class CaptureModuleDetectionPipeline {
    public final Context context;
    public final Object detector;
    public final DelegateProvider settingsProvider;

    public CaptureModuleDetectionPipeline(Context context, Object detector, DelegateProvider settingsProvider) {
        this.context = context;
        this.detector = detector;
        this.settingsProvider = settingsProvider;
    }
}
