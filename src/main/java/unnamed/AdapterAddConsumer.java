package unnamed;

import android.widget.ArrayAdapter;

import java.util.function.Consumer;

/** Adds each item it is given to an ArrayAdapter (kind 3: the key suggestions list). */
public final class AdapterAddConsumer implements Consumer {
    private final ArrayAdapter adapter;
    private final int kind;

    public AdapterAddConsumer(ArrayAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        // The adapter shows the item's toString, which for a SuggestedKey is its key.
        adapter.add(item);
    }
}
