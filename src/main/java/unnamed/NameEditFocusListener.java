/*
 * Forwards focus changes of the name field to NameEditController. Gaining focus starts editing
 * and, if suggestions are enabled, asks for them; losing focus closes a visible popup and then
 * commits the name.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class NameEditFocusListener implements View.OnFocusChangeListener {
    public final NameEditController controller;
    public final boolean suggestionsEnabled;
    public final EditText text;

    public NameEditFocusListener(NameEditController controller, boolean suggestionsEnabled, EditText editText) {
        this.controller = controller;
        this.suggestionsEnabled = suggestionsEnabled;
        this.text = editText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.controller.startEditing();
            if (this.suggestionsEnabled) {
                this.controller.requestSuggestions(this.text);
                return;
            }
            return;
        }
        // Dismissal comes before commitName, which also clears suggestionsVisible.
        if (this.controller.suggestionsVisible && this.suggestionsEnabled) {
            this.controller.dismissSuggestions();
        }
        this.controller.commitName();
    }
}
