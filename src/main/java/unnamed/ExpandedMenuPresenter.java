/*
 * Shows a MenuBuilder's items as a list. getMenuView inflates the expanded menu layout once and
 * binds it to a lazily created DocListAdapter, and this presenter handles the list's clicks by
 * asking the stored menu to perform the clicked item's action. Opening a submenu with visible
 * items builds a dialog whose list comes from a second presenter registered on that submenu, and
 * the opening is then reported to this presenter's callback. Menu changes reach the list through
 * notifyDataSetChanged in initForMenu and updateMenuView, and the list view's hierarchy state is
 * saved to and restored from a Bundle under one fixed key.
 */
package unnamed;

import androidx.appcompat.view.menu.SubMenuBuilder;

import androidx.appcompat.view.menu.MenuPresenter;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.appcompat.view.menu.ExpandedMenuView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ExpandedMenuPresenter implements AdapterView.OnItemClickListener, MenuPresenter {
    public DocListAdapter adapter;
    Context context;
    MenuBuilder menu;
    public ExpandedMenuView menuView;
    public LayoutInflater inflater;
    public MenuPresenter.Callback callback;

    public ExpandedMenuPresenter(Context context) {
        this.context = context;
        // The inflater is created at once from the constructor's context, so getMenuView can
        // inflate even if initForMenu never replaces it.
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }

        // The stored menu is the one onItemClick acts on; an adapter that already exists is
        // refreshed so the list shows the new menu.
        this.menu = menu;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items gets no dialog, and false is returned.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }

        MenuDialogListener helper = new MenuDialogListener(subMenu);
        MenuBuilder menuBuilder = helper.menu;
        DialogBuilder alertDialogBuilder = new DialogBuilder(menuBuilder.getContext());

        // The dialog's list gets its own presenter, built from the dialog's context and registered
        // on the submenu, with the helper as its callback; the helper also receives the list's
        // clicks, key events and the dismissal.
        helper.presenter = new ExpandedMenuPresenter(alertDialogBuilder.getContext());
        helper.presenter.callback = helper;
        helper.menu.addMenuPresenter(helper.presenter);

        ListAdapter listAdapter = helper.presenter.getAdapter();
        DialogParams p = alertDialogBuilder.params;
        p.adapter = listAdapter;
        p.onClickListener = helper;

        // A header view from the submenu replaces the dialog title; without one, the submenu's
        // header icon and title are used.
        View view = menuBuilder.getHeaderView();
        if (view != null) {
            p.customTitleView = view;
        } else {
            alertDialogBuilder.setIcon(menuBuilder.getHeaderIcon());
            alertDialogBuilder.setTitle(menuBuilder.getHeaderTitle());
        }

        alertDialogBuilder.params.onKeyListener = helper;

        helper.dialog = alertDialogBuilder.create();
        helper.dialog.setOnDismissListener(helper);
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        helper.dialog.show();

        // The callback hears of the submenu only after the dialog is already showing.
        if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (this.callback != null) {
            this.callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final void setCallback(MenuPresenter.Callback cb) {
        throw null;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    /** The expanded menu list, inflated on first use with the adapter and this as its listener. */
    @Override
    public final androidx.appcompat.view.menu.MenuView getMenuView(android.view.ViewGroup root) {
        // The view is created once and then reused by later calls and by state saving; root only
        // supplies layout parameters, because inflate is told not to attach to it.
        if (this.menuView == null) {
            this.menuView = (ExpandedMenuView) this.inflater.inflate(
                com.google.area120.paperwork.android.R.layout.abc_expanded_menu_layout, root, false);
            this.menuView.setAdapter(getAdapter());
            this.menuView.setOnItemClickListener(this);
        }
        return this.menuView;
    }

    public final ListAdapter getAdapter() {
        // Created once and shared: the list view and the submenu dialog both get this same adapter
        // through this method.
        if (this.adapter == null) {
            this.adapter = new DocListAdapter(this);
        }
        return this.adapter;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // With no inflated view there is no state to save, so null is returned instead of an empty
        // bundle.
        if (this.menuView == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> viewStates = new SparseArray<>();
        View view = this.menuView;
        if (view != null) {
            view.saveHierarchyState(viewStates);
        }
        // This key must match the one read back in onRestoreInstanceState.
        bundle.putSparseParcelableArray("android:menu:list", viewStates);
        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState; a bundle without the key leaves the
        // view untouched.
        SparseArray<Parcelable> viewStates = ((Bundle) state).getSparseParcelableArray("android:menu:list");
        if (viewStates != null) {
            this.menuView.restoreHierarchyState(viewStates);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is turned into a menu item through the adapter, and the action is
        // performed with this presenter as its source and flags 0.
        this.menu.performItemAction(adapter.getItem(position), this, 0);
    }
}
