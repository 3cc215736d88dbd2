package unnamed;

/** The ring that shows upload progress. */
public interface ProgressRing {
    void setProgress(float progress);
}
