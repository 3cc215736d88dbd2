package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Item click listener of a key-value editor's suggestion popup, by kind. Kind 2 takes the clicked
 * suggested key: the key field shows it, the popup closes and the value field gets the focus.
 */
public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    private final KeyValueEditPeer peer;
    private final EditText keyText;
    private final EditText valueText;
    private final int kind;

    public SuggestionClickListener(KeyValueEditPeer peer, EditText keyText, EditText valueText, int kind) {
        this.peer = peer;
        this.keyText = keyText;
        this.valueText = valueText;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 2: {
                Object item = peer.suggestionAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The adapter holds SuggestedKeys, whose string form is the key.
                String key = item instanceof SuggestedKey ? ((SuggestedKey) item).getKey() : item.toString();
                keyText.setText(key);
                keyText.setSelection(keyText.getText().length());
                peer.suggestionPopup.dismiss();
                valueText.requestFocus();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
