/*
 * Provides a base for menu presenters: it keeps the context it was built with and a LayoutInflater
 * made from it, reports g as its id, and declines to expand or collapse item action views. The
 * remaining non-final methods only throw, so a subclass must override each one it relies on.
 */
package unnamed;

import androidx.appcompat.view.menu.SubMenuBuilder;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.MenuView;

import androidx.appcompat.view.menu.MenuPresenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class gr implements MenuPresenter {
	
    public Context b;
    public MenuBuilder c;
    public MenuView f;
    public MenuPresenter.Callback e;
    protected final Context a;
    public final LayoutInflater d;
    /**
     * Returned by getId; stays 0 unless set from outside.
     */
    public int g;

	public gr(final Context context) {
		this.a = context;
		// The inflater is created once here from the same context and kept in d.
		this.d = LayoutInflater.from(this.a);
	}
	
    @Override
    public final int getId() {
        return this.g;
    }

    // The methods below have no implementation here and always throw.
    public View b(final MenuItemImpl item, final View view, final ViewGroup group) {
        // throw null raises a NullPointerException.
        throw null;
    }
    
    @Override
	public void initForMenu(final Context context, final MenuBuilder menu) {
        throw null;
    }
    
    @Override
	public void onCloseMenu(final MenuBuilder menu, final boolean flag) {
        throw null;
    }
    
    @Override
    public final void setCallback(final MenuPresenter.Callback callback) {
        throw null;
    }

    @Override
    public void updateMenuView(final boolean flag) {
        throw null;
    }

    @Override
    public boolean flagActionItems() {
        throw null;
    }

    @Override
    public boolean onSubMenuSelected(final SubMenuBuilder subMenu) {
        throw null;
    }
    
    @Override
    public final boolean expandItemActionView(final MenuBuilder menu, final MenuItemImpl item) {
        // Both action-view methods are final and return false, so no subclass can handle expansion
        // or collapse here.
        return false;
    }
    
    @Override
    public final boolean collapseItemActionView(final MenuBuilder menu, final MenuItemImpl item) {
        return false;
    }
}
