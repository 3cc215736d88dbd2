package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog button that closes its dialog (kind 1: cancel). */
final class DialogActionHandler implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    DialogActionHandler(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
