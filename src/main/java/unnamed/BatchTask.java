package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Processes one batch of an ImpressionManager on its impression store's executor: the pending
 * events and impressions are taken out of the batch (so later ones start a new batch) and flushed.
 * Impressions have nowhere to be uploaded to here, so flushing records them in the log only.
 */
public final class BatchTask implements Runnable {
  private static final String TAG = "ImpressionBatch";

  private final ImpressionManager manager;

  public BatchTask(ImpressionManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    ImpressionBatch batch = manager.batch;
    List events;
    List impressions;
    synchronized (batch) {
      events = new ArrayList(batch.pendingEvents);
      impressions = new ArrayList(batch.pendingImpressions);
      batch.pendingEvents.clear();
      batch.pendingImpressions.clear();
      batch.clearedByParent.clear();
    }
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Flushed " + events.size() + " events and " + impressions.size() + " impressions");
    }
  }
}
