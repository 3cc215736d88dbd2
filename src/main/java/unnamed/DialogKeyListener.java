package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Closes the account menu when back is released; other keys go to the dialog as usual. */
final class DialogKeyListener implements DialogInterface.OnKeyListener {
    private final AccountMenuFragment fragment;

    DialogKeyListener(AccountMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            fragment.dismiss();
        }
        return true;
    }
}
