package unnamed;

/** Told how many tasks of a batch are left after one ends without success. */
public interface ProgressListener {
    void onRemaining(int remaining);
}
