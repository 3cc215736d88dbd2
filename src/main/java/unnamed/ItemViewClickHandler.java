package unnamed;

import android.view.View;

/**
 * Click listener of a button inside one list row, by kind. Kind 7 deletes the row's key-value
 * entry (with the undo snackbar KeyValueEditPeer.deleteValue shows).
 */
public final class ItemViewClickHandler implements View.OnClickListener {
    private final Object owner;
    private final View row;
    private final Object item;
    private final int kind;

    public ItemViewClickHandler(KeyValueAdapter adapter, View row, PageInfoProto keyValue, int kind) {
        this.owner = adapter;
        this.row = row;
        this.item = keyValue;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                ((KeyValueAdapter) owner).presenter.deleteValue(row, (PageInfoProto) item);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
