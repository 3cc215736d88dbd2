/*
 * Wraps menu items, caching one MenuItemMapper per SupportMenuItem so repeated lookups return the
 * same wrapper; other MenuItems pass through unchanged.
 */
package unnamed;

import androidx.core.internal.view.SupportMenuItem;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.view.MenuItem;

class MenuItemCache 
{
	public ArrayMap menuItemMap;
	final Context context;
	
	final MenuItem wrapMenuItem(final MenuItem menuItem) {
		MenuItem menuItem2;
		if (menuItem instanceof SupportMenuItem) {
			final SupportMenuItem supportMenuItem = (SupportMenuItem)menuItem;
			// The map is created on the first support item and then kept for later lookups.
			if (this.menuItemMap == null) {
				this.menuItemMap = new ArrayMap<>();
			}
			final MenuItem menuItem3 = (MenuItem)this.menuItemMap.get(menuItem);
			menuItem2 = menuItem3;
			if (menuItem3 == null) {
				final MenuItem wrappedItem = new MenuItemMapper(this.context, supportMenuItem);
				this.menuItemMap.put(supportMenuItem, wrappedItem);
				return wrappedItem;
			}
		}
		else {
			menuItem2 = menuItem;
		}
		return menuItem2;
	}
	
	public MenuItemCache(final Context context) {
		this.context = context;
	}
}
