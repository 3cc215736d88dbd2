package unnamed;

/**
 * The upload progress a backup card shows after its title: how far the upload is (progress, 0 to
 * 100), the ring that draws it when there is one, and the text next to it (description, e.g. the
 * in-progress title and the item count). One instance serves one account card and is reused for
 * each status; reset clears it.
 */
public final class ProgressState extends CardContent {
    public final ComponentHolder resources;
    public float progress;
    public ProgressRing progressRing;
    public String description;

    public ProgressState(ComponentHolder resources, byte[] unused1, byte[] unused2) {
        this.resources = resources;
    }

    /** Clears the progress and the description; the ring, when there is one, goes back to 0. */
    public static void reset(ProgressState state) {
        state.progress = 0.0f;
        state.description = null;
        if (state.progressRing != null) {
            state.progressRing.setProgress(state.progress);
        }
    }
}
