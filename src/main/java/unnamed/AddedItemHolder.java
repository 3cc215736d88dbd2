package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A pending move of one item view, from (fromX, fromY) to (toX, toY), as the item animator queues
 * it and later runs it in a batch.
 */
public final class AddedItemHolder {
    public final RecyclerView.ViewHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public AddedItemHolder(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
