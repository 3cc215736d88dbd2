package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

/**
 * Item click listener of a suggestion popup, by kind. Kind 3 takes the clicked name suggestion
 * for the document: the field shows it, the controller records it as the used suggestion (picked
 * from the dropdown, with its naming strategy), the popup closes and the name is committed.
 */
public final class IndexedItemClickListener implements AdapterView.OnItemClickListener {
    private final Object owner;
    private final ArrayAdapter adapter;
    private final EditText editText;
    private final int kind;

    public IndexedItemClickListener(NameEditController controller, ArrayAdapter adapter, EditText editText, int kind) {
        this.owner = controller;
        this.adapter = adapter;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 3: {
                NameEditController controller = (NameEditController) owner;
                NamedEntryListProto suggestion = (NamedEntryListProto) adapter.getItem(position);
                if (suggestion == null) {
                    return;
                }
                editText.setText(suggestion.name);
                editText.setSelection(editText.getText().length());
                controller.parentId = suggestion.name;
                controller.sharedDoc = true;
                controller.sourceType = suggestion.kind;
                controller.dismissSuggestions();
                controller.commitName();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
