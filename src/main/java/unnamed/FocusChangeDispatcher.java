package unnamed;

import android.view.View;

/**
 * Focus listener of a text field, by kind. Kind 2 is the rename dialog's name field: when it gains
 * focus the peer focuses it and brings up the keyboard.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    private final Object target;
    private final int kind;

    public FocusChangeDispatcher(RenameFragmentPeer peer, int kind) {
        this.target = peer;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 2:
                if (hasFocus) {
                    ((RenameFragmentPeer) target).showSoftInput();
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
