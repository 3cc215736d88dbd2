package unnamed;

/** Shows a progress spinner until the work it waits for finishes. */
public interface SpinnerOwner {
  /** Hides the spinner; the work is done. */
  void finish();
}
