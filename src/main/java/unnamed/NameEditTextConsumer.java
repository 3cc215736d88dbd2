/*
 * Reacts to each text change of the name field by deciding whether to ask NameEditController for
 * suggestions.
 */
package unnamed;

import android.widget.EditText;

import java.util.function.Consumer;

public final class NameEditTextConsumer implements Consumer {
    public final NameEditController controller;
    public final boolean suggestEnabled;
    public final EditText editText;

    public NameEditTextConsumer(NameEditController nameEditController, boolean suggestEnabled, EditText editText) {
        this.controller = nameEditController;
        this.suggestEnabled = suggestEnabled;
        this.editText = editText;
    }

    @Override
    public final void accept(Object obj) {
        NameEditController nameEditController = this.controller;
        boolean suggestEnabled = this.suggestEnabled;
        EditText editText = this.editText;
        CharSequence charSequence = (CharSequence) obj;
        // With suggestions off, a change only closes any visible popup.
        if (!suggestEnabled) {
            if (nameEditController.suggestionsVisible) {
                nameEditController.dismissSuggestions();
                return;
            }
            return;
        }
        // Once the text differs from a non-empty original, nameChanged stays true here, so every
        // later change requests suggestions; with an empty original this check never sets it.
        if (!nameEditController.originalName.isEmpty() && !charSequence.toString().equals(nameEditController.originalName)) {
            nameEditController.nameChanged = true;
        }
        if (nameEditController.nameChanged) {
            nameEditController.requestSuggestions(editText);
        }
    }
}
