package unnamed;

import com.google.common.collect.Sets;

import java.util.Set;

import org.opencv.core.Mat;

/**
 * Convenience object which will track OpenCV mats, and release them when closed.
 *
 * <p>Convenient to mark the scope of a set of mats, i.e. everything between
 * creation and deletion.
 */
public final class MatCollector implements AutoCloseable {
  /**
   * As a set, it holds a Mat tracked twice only once, so that Mat is released once.
   */
  private final Set mats = Sets.newHashSet();
  private static final Logger5 LOG = Logger5.l("com/google/area120/paperwork/api/shared/MatCollector");

  public final void track(Mat mat) {
    this.mats.add(mat);
  }

  public final void register(Mat mat) {
    track(mat);
  }

  @Override
  public final void close() {
    // Each release is tried on its own. A failure is logged, and the remaining mats are still
    // released.
    for (Mat mat : (Set<Mat>) this.mats) {
      try {
        mat.release();
      } catch (RuntimeException re) {
        LogHelper.logWithCause(LOG.f(), "Failure in releasing OpenCV mat.", "com/google/area120/paperwork/api/shared/MatCollector", "close", '\u001c', "MatCollector.java", re);
      }
    }
    // After clearing, a second close releases nothing.
    this.mats.clear();
  }
}
