/*
 * Click handler that puts a prepared entry back into the presenter's key/value list at a fixed
 * index and then redraws the row.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.view.View;

import java.util.List;

public final class ItemReplaceClickListener implements View.OnClickListener
{
    public final KeyValueEditPeer presenter;
    public final int index;
    public final PageInfoProto item;
    public final View row;

    public ItemReplaceClickListener(final KeyValueEditPeer presenter, final int index, final PageInfoProto item, final View row) {
        this.presenter = presenter;
        this.index = index;
        this.item = item;
        this.row = row;
    }

    @Override
    public final void onClick(final View view) {
        final KeyValueEditPeer presenter = this.presenter;
        final int index = this.index;
        final PageInfoProto item = this.item;
        final View row = this.row;
        final List keyValues = presenter.keyValues;
        // Fails with NullPointerException if the presenter has no list yet. The set call below
        // also needs a mutable list and an index below its size, or it throws.
        Preconditions.checkNotNull(keyValues);
        keyValues.set(index, item);
        presenter.refreshView(row);
    }
}
