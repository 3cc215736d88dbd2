/*
 * Adapts a MenuBuilder's items to a list view, showing the non-action items when primaryList is
 * set and the visible items otherwise. The menu's expanded item is kept out of the list:
 * updateSelection records its index, and getCount and getItem skip that slot. updateSelection runs
 * at construction and on every notifyDataSetChanged, so the adapter must be notified after the
 * expanded item changes.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuView;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.ListMenuItemView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final MenuBuilder menu;
    private final boolean primaryList;
    /**
     * Index of the menu's expanded item among the non-action items, or -1 when no item is
     * expanded.
     */
    private int selectedIndex = -1;
    private final LayoutInflater inflater;
    private final int itemLayoutRes;
    public boolean highlight;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean primaryList, int itemLayoutRes) {
        this.primaryList = primaryList;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        updateSelection();
    }

    @Override
    public final int getCount() {
        ArrayList<MenuItemImpl> items = this.primaryList ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        int size = items.size();
        // For example, five items with the expanded one at index 2 give a count of 4.
        if (this.selectedIndex < 0) {
            return size;
        }
        return size - 1;
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so the same id names a different item after the expanded item
        // changes.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View localView = view;
        if (localView == null) {
            // Rows are reused, so every setting below is applied on each call rather than only
            // after inflation.
            localView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        int groupId = getItem(position).getGroupId();
        int prevGroupId = groupId;
        // The first row is compared with itself, so it never gets a divider.
        if (position - 1 >= 0) {
            prevGroupId = getItem(position - 1).getGroupId();
        }
        ListMenuItemView listItemView = (ListMenuItemView) localView;
        boolean needsGroupDivider = menu.isGroupDividerEnabled() && (prevGroupId != groupId);
        ImageView groupDivider = (ImageView) listItemView.findViewById(com.google.area120.paperwork.android.R.id.group_divider);
        if (groupDivider != null) {
            // A divider shows only where the group changes
            // from the previous visible row.
            int visibility;
            if (!needsGroupDivider) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            groupDivider.setVisibility(visibility);
        }
        MenuView.ItemView itemView = (MenuView.ItemView) localView;
        if (highlight) {
            listItemView.setForceShowIcon(true);
            listItemView.setForceShowIcon(true);
        }

        // Binds the item, which getItem has already shifted past the hidden slot.
        itemView.initialize(getItem(position), 0);

        return localView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The selection is refreshed before observers are told, so the counts they read match the
        // menu.
        updateSelection();
        super.notifyDataSetChanged();
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items = this.primaryList ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        int selected = this.selectedIndex;
        // The selected item is hidden from the list, so later positions shift by one.
        if (selected >= 0 && position >= selected) {
            // For example, with the expanded item at index 2, positions 2, 3 and 4 read items 3, 4
            // and 5.
            return items.get(position + 1);
        }
        return items.get(position);
    }

    /**
     * Scans the non-action items for the expanded item by identity; if the item is not found, the
     * index becomes -1.
     */
    final void updateSelection() {
        MenuItemImpl selectedItem = this.menu.getExpandedItem();
        int i = -1;
        if (selectedItem != null) {
            ArrayList<MenuItemImpl> items = this.menu.getNonActionItems();
            int size = items.size();
            int index = 0;
            while (index < size) {
                if (items.get(index) != selectedItem) {
                    index++;
                } else {
                    i = index;
                    break;
                }
            }
        }
        this.selectedIndex = i;
    }
}
