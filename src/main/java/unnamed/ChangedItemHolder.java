package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A pending change animation: the old item view fades out while the new one fades in, moving from
 * (fromX, fromY) to (toX, toY). holder is the old view's holder; either holder is cleared once its
 * half of the change has ended.
 */
public final class ChangedItemHolder {
    public RecyclerView.ViewHolder holder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ChangedItemHolder(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromX, int fromY, int toX, int toY) {
        this.holder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
