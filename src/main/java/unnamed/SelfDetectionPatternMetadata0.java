package unnamed;

import android.app.Activity;

/**
 * The activity's experiment state with the flags it was read through (ModuleFactory2 kind 12).
 */
public final class SelfDetectionPatternMetadata0 {
    public final Activity activity;
    public final ExperimentState experimentState;
    public final FlagManager flagManager;

    public SelfDetectionPatternMetadata0(Activity activity, ExperimentState experimentState, FlagManager flagManager, byte[] unused) {
        this.activity = activity;
        this.experimentState = experimentState;
        this.flagManager = flagManager;
    }
}
