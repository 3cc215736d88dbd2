/*
 * Turns a click into one action chosen by kind: posting a store or load request for the host's
 * page index, committing a non-empty name from the rename field, or closing the host's dialog.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.DialogFragment;

import android.text.TextUtils;
import android.view.View;

/**
 * Click listener whose action is selected by {@code kind}.
 */
public final class ClickHandler4 implements View.OnClickListener
{
	/**
	 * Kinds 0 and 1 cast the host to EnhancementFragment and kind 2 to RenameFileFragment, so kind
	 * must match the constructor used or the cast throws ClassCastException.
	 */
	private final int kind;

	public ClickHandler4(EnhancementFragment host, int kind)
	{
		this.kind = kind;
		this.host = host;
	}

	public ClickHandler4(RenameFileFragment hosts, int kind)
	{
		this.kind = kind;
		this.host = hosts;
	}

	public final Fragment host;

	@Override
	public final void onClick(View clickTarget)
	{
		switch (kind)
		{
			case 0 /* store */:
			{
				EnhancementFragment hosts = (EnhancementFragment)host;
				hosts.eventBus.post(new StoreOp(hosts.pageIndex));
				return;
			}
			case 1 /* load (restore) */:
			{
				EnhancementFragment hosts = (EnhancementFragment)host;
				hosts.eventBus.post(new LoadOp(hosts.pageIndex));
				return;
			}
			case 2:
			{
				RenameFileFragment hosts = (RenameFileFragment)host;
				// Empty names are ignored and keep the dialog open.
				String name = hosts.nameField.getText().toString();
				if (TextUtils.isEmpty(name)) return;
				hosts.initialName = name;
				hosts.eventBus.post(new CameraParamsHolder(hosts.initialName));
				((DialogFragment)host).getDialog().dismiss();
				return;
			}
			// Other kinds only close the dialog.
			default:
			{
				((DialogFragment)host).getDialog().dismiss();
			}
		}
	}
}
