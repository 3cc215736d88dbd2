package unnamed;

import android.widget.ArrayAdapter;

import com.google.common.collect.ImmutableList;

import java.util.function.Consumer;

/**
 * Collects each value it is given, by kind: kinds 4 and 6 add it to a list builder (the ids of the
 * chosen stacks), kind 5 adds it to an ArrayAdapter (the name suggestions of the popup).
 */
public final class IndexedConsumer implements Consumer {
    private final Object target;
    private final int kind;

    public IndexedConsumer(ImmutableList.Builder builder, int kind) {
        this.target = builder;
        this.kind = kind;
    }

    public IndexedConsumer(ArrayAdapter adapter, int kind) {
        this.target = adapter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 4:
            case 6:
                ((ImmutableList.Builder) target).add(value);
                return;
            case 5:
                ((ArrayAdapter) target).add(value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
