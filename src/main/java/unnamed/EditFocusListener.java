/*
 * Focus listener for the key field of a key/value editor. Gaining focus switches the presenter to
 * key mode, recolors the buttons and opens suggestions for the two fields. Losing focus closes any
 * open suggestion popup.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class EditFocusListener implements View.OnFocusChangeListener
{
    public final KeyValueEditPeer presenter;
    public final View container;
    public final EditText firstField;
    public final EditText secondField;

    public EditFocusListener(final KeyValueEditPeer presenter, final View container, final EditText firstField, final EditText secondField) {
        this.presenter = presenter;
        this.container = container;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final KeyValueEditPeer presenter = this.presenter;
        final View container = this.container;
        final EditText firstField = this.firstField;
        final EditText secondField = this.secondField;
        if (b) {
            // The listener for the other field sets this flag to false, so the flag follows
            // whichever field last gained focus.
            presenter.isNewKey = true;
            presenter.updateButtonColors(container);
            presenter.showSuggestions(firstField, secondField);
        }
        else if (presenter.suggestionPopup.isShowing()) {
            presenter.suggestionPopup.dismiss();
        }
    }
}
