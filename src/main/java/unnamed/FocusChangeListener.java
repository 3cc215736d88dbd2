/*
 * Focus listener for the value field: gaining focus switches the presenter out of key mode and
 * recolors the buttons, and losing focus does nothing.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener
{
    public final KeyValueEditPeer presenter;
    public final View view;

    public FocusChangeListener(final KeyValueEditPeer presenter, final View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final KeyValueEditPeer presenter = this.presenter;
        final View view2 = this.view;
        if (b) {
            presenter.isNewKey = false;
            presenter.updateButtonColors(view2);
        }
    }
}
