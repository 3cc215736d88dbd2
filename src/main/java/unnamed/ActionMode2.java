/*
 * Abstract contract for a contextual action mode. Subclasses supply the menu and its inflater, the
 * title and subtitle as text or resources, an optional custom view, and the finish and invalidate
 * hooks.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class ActionMode2 {
    /**
     * Public mutable flag and tag that callers can use to attach their own state to a mode
     * instance; no code here reads them.
     */
    public boolean checked;
    public Object tag;

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public boolean getTitleOptionalHint() {
        throw null;
    }

    public abstract View getView();

    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleRes(int i);

    public abstract void setTitle(CharSequence charSequence);

    public void setTitleOptionalHint(boolean z) {
        throw null;
    }

    public abstract void setTitleRes(int i);
}
