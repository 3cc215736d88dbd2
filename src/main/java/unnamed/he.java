package unnamed;

import android.view.ActionProvider;
import android.view.SubMenu;
import android.view.View;

// Adapts a platform ActionProvider to yt.
class he extends yt
{
	final ActionProvider a;
	
	public he(ActionProvider provider)
	{
		this.a = provider;
	}

	@Override
	public final View a()
	{
		return a.onCreateActionView();
	}

	@Override
	public final void b(final SubMenu menu)
	{
		a.onPrepareSubMenu(menu);
	}
	
	@Override
	public final boolean c()
	{
		return a.hasSubMenu();
	}
	
	@Override
	public final boolean d()
	{
		return a.onPerformDefaultAction();
	}
}
