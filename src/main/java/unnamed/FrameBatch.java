package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The frames allocated for one capture request, one per stream slot. takeFrame hands one of them
 * over to the caller, who closes it; close releases every frame not taken.
 */
public final class FrameBatch implements NoThrowCloseable {
  private final List<FrameLease> frames;

  /** frames maps each slot's stream id to the frame allocated for it. */
  public FrameBatch(Map frames) {
    this.frames = new ArrayList<>(frames.values());
  }

  /**
   * Takes the frame made for stream out of the batch, or the first frame when none names it;
   * null when the batch is empty.
   */
  public synchronized FrameLease takeFrame(cns stream) {
    for (Iterator<FrameLease> it = frames.iterator(); it.hasNext(); ) {
      FrameLease frame = it.next();
      if (frame.getSessionConfig() == stream) {
        it.remove();
        return frame;
      }
    }
    return frames.isEmpty() ? null : frames.remove(0);
  }

  @Override
  public synchronized void close() {
    for (FrameLease frame : frames) {
      frame.close();
    }
    frames.clear();
  }
}
