/*
 * Presents the owner's menu non-action items as a list, while hiding whichever item is currently
 * the menu's expanded item. The position of that item is cached in excludedIndex. getCount and
 * getItem shift around that position so the hidden item never appears. notifyDataSetChanged
 * recomputes the index before telling observers. Rows are inflated from the owner's inflater and
 * filled through MenuView.ItemView.initialize.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuView;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class DocListAdapter extends BaseAdapter {
    final ExpandedMenuPresenter owner;

    public DocListAdapter(ExpandedMenuPresenter expandedMenuPresenter) {
        this.owner = expandedMenuPresenter;
        updateExcludedIndex();
    }

    /**
     * -1 means no item is hidden. Otherwise it holds the index, in the non-action list, of the
     * expanded item. It is set at construction and on every notifyDataSetChanged.
     */
    private int excludedIndex = -1;
    final void updateExcludedIndex() {
        MenuItemImpl handlerHolder = this.owner.menu.getExpandedItem();
        if (handlerHolder != null) {
            ArrayList e = this.owner.menu.getNonActionItems();
            int size = e.size();
            for (int i = 0; i < size; i++) {
                // Matches by identity, not equals, so only the very object returned by
                // getExpandedItem is excluded.
                if (((MenuItemImpl) e.get(i)) == handlerHolder) {
                    this.excludedIndex = i;
                    return;
                }
            }
        }
        this.excludedIndex = -1;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Must run before super so observers that re-read count and items see the new index rather
        // than a stale one.
        updateExcludedIndex();
        super.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        int size = this.owner.menu.getNonActionItems().size();
        return this.excludedIndex < 0 ? size : size - 1;
    }

    @Override
    public final MenuItemImpl getItem(int i) {
        ArrayList e = this.owner.menu.getNonActionItems();
        int i3 = this.excludedIndex;
        // Positions at or past the hidden index skip one slot. For example, with 5 items and
        // excludedIndex 2, getCount gives 4, positions 0 and 1 map to 0 and 1, and positions 2 and
        // 3 map to 3 and 4.
        if (i3 >= 0 && i >= i3) {
            i++;
        }
        return (MenuItemImpl) e.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so ids shift whenever the list or the hidden item changes.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused as is, and only a missing one is inflated. Either way it is
        // re-initialized below with the item for this position.
        if (view == null) {
            ExpandedMenuPresenter expandedMenuPresenter = this.owner;
            view = expandedMenuPresenter.inflater.inflate(2131623952, viewGroup, false);
        }
        ((MenuView.ItemView) view).initialize(getItem(i), 0);
        return view;
    }
}
