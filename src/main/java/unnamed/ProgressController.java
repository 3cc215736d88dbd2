package unnamed;

/**
 * Drives a progress display: setState moves it to a state (1 = dismissed by its action) and
 * setProgress sets how far it is (0 = none).
 */
public interface ProgressController {
    void setState(int state);

    void setProgress(int progress);
}
