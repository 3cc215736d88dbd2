package unnamed;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What the layout pass knows of one view holder: flags for the states it was seen in and the
 * item info before and after the layout. Records are pooled; recycle returns one to the pool.
 */
public final class InfoRecord {
    private static final Pools.Pool<InfoRecord> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

    private InfoRecord() {}

    public static InfoRecord obtain() {
        InfoRecord record = POOL.acquire();
        return record != null ? record : new InfoRecord();
    }

    public static void recycle(InfoRecord record) {
        record.flags = 0;
        record.preInfo = null;
        record.postInfo = null;
        POOL.release(record);
    }

    /** Empties the pool. */
    public static void drainCache() {
        while (POOL.acquire() != null) {
            // Dropped.
        }
    }
}
