package unnamed;

import android.view.View;

/** The delete button of the key-value editor (kind 6): deletes the entry being edited. */
final class DeleteKeyValueListener implements View.OnClickListener {
    private final KeyValueEditPeer peer;
    private final View view;
    private final PageInfoProto keyValue;
    private final int kind;

    DeleteKeyValueListener(KeyValueEditPeer peer, View view, PageInfoProto keyValue, int kind) {
        this.peer = peer;
        this.view = view;
        this.keyValue = keyValue;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        peer.deleteValue(view, keyValue);
    }
}
