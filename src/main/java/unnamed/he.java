/*
 * Wraps a platform android.view.ActionProvider inside an androidx ActionProvider, sending view
 * creation, submenu preparation, the submenu check and the default action straight to the wrapped
 * provider.
 */
package unnamed;

import android.view.ActionProvider;
import android.view.SubMenu;
import android.view.View;

// Adapts a platform ActionProvider to yt.
class he extends androidx.core.view.ActionProvider
{
	final ActionProvider a;
	
	public he(android.content.Context context, ActionProvider provider)
	{
		// The context goes only to the androidx superclass; the platform provider is stored as
		// given.
		super(context);
		this.a = provider;
	}

	@Override
	public final View onCreateActionView()
	{
		return a.onCreateActionView();
	}

	@Override
	public final void onPrepareSubMenu(final SubMenu menu)
	{
		a.onPrepareSubMenu(menu);
	}
	
	@Override
	public final boolean hasSubMenu()
	{
		return a.hasSubMenu();
	}
	
	@Override
	public final boolean onPerformDefaultAction()
	{
		return a.onPerformDefaultAction();
	}
}
