package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** An item and the future of its load. */
public final class PendingItem {
    public final Item item;
    public final ListenableFuture future;

    public PendingItem(Item item, ListenableFuture future) {
        this.item = item;
        this.future = future;
    }
}
