package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The impression changes waiting for the next batch: impressions to log, their last known
 * visibility states, and the snapshots of cleared children filed under their logged parent.
 * clearAllTypes, or a segment code in clearTrackedTypes, makes a cleared impression's snapshot
 * kept for its parent. One spare collection is pooled for those snapshots.
 */
public final class ImpressionBatch {
  public boolean clearAllTypes;
  public final Set clearTrackedTypes = new HashSet();
  public final Map clearedByParent = new HashMap();
  public Collection spareCollection;
  public final List pendingEvents = new ArrayList();
  public final Set pendingImpressions = new LinkedHashSet();
  /** Each tracked impression's last visibility state. */
  public final Map trackedImpressions = new HashMap();

  /**
   * Records the impression's visibility state; returns whether it changed, in which case the
   * impression waits for the next batch.
   */
  public final boolean updateState(Object impression, int state) {
    Object previous = this.trackedImpressions.put(impression, state);
    if (previous != null && (Integer) previous == state) {
      return false;
    }
    this.pendingImpressions.add(impression);
    return true;
  }
}
