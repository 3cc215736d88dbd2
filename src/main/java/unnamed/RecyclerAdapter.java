package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A list adapter over plain items, whose rows are made and filled by an ElementBinder2: the one
 * binder added to the builder, or the binder its selector picks for each item (the view type is
 * that binder's index). With a key function, setItems diffs the old and new lists by key, and
 * initialize() turns on stable ids taken from the keys.
 */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.RowHolder> {
    /** The holder of one row; the binder works on its itemView. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        final ElementBinder2 binder;

        RowHolder(View view, ElementBinder2 binder) {
            super(view);
            this.binder = binder;
        }
    }

    private final List<ElementBinder2> binders;
    private final Function keyFunction;
    private final Function binderSelector;
    private final boolean diffing;
    private List<Object> items = Collections.emptyList();

    RecyclerAdapter(AdapterBuilder builder) {
        this.binders = new ArrayList<>(builder.binders);
        this.keyFunction = builder.keyFunction;
        this.binderSelector = builder.binderSelector;
        this.diffing = builder.keyFunction != null;
    }

    public static AdapterBuilder builder() {
        return new AdapterBuilder();
    }

    /** Ids come from the item keys; called once, before the adapter is attached. */
    public void initialize() {
        setHasStableIds(keyFunction != null);
    }

    /** The items now shown, in order. */
    public List<Object> getItems() {
        return items;
    }

    public void setItems(List newItems) {
        List<Object> old = items;
        List<Object> next = new ArrayList<Object>(newItems);
        items = next;
        if (!diffing) {
            notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return Objects.equals(keyOf(old.get(oldPosition)), keyOf(next.get(newPosition)));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return Objects.equals(old.get(oldPosition), next.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    /** The same as setItems, under the name the stack lists use. */
    public void submitList(List newItems) {
        setItems(newItems);
    }

    /** Rebinds every row, e.g. after the items changed in place. */
    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyChanged();
    }

    private Object keyOf(Object item) {
        return keyFunction.apply(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        if (keyFunction == null) {
            return position;
        }
        Object key = keyOf(items.get(position));
        return key instanceof Number ? ((Number) key).longValue() : Objects.hashCode(key);
    }

    /** The index of the item's binder; a binder the selector returns first is added then. */
    @Override
    public int getItemViewType(int position) {
        if (binderSelector == null) {
            return 0;
        }
        ElementBinder2 binder = (ElementBinder2) binderSelector.apply(items.get(position));
        int index = binders.indexOf(binder);
        if (index < 0) {
            binders.add(binder);
            index = binders.size() - 1;
        }
        return index;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ElementBinder2 binder = binders.get(viewType);
        return new RowHolder(binder.createView(parent), binder);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.binder.bind(holder.itemView, items.get(position));
    }

    @Override
    public void onViewRecycled(RowHolder holder) {
        holder.binder.unbindView(holder.itemView);
    }
}
