package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** The item comparison of the stack lists: rows are the same by key and unchanged when equal. */
public final class Delegates {
    public static final DiffUtil.ItemCallback<Object> INSTANCE = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((ListElement) oldItem).getKey().equals(((ListElement) newItem).getKey());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    private Delegates() {}
}
