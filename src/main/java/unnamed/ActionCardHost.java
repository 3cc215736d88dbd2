/*
 * Holds a card's root view, its presenter and the binding taken from the delegate, plus an action
 * that may be run later.
 */
package unnamed;

import android.view.View;

public final class ActionCardHost {
    public Runnable pendingAction;
    public final View view;
    public final CardBinding binding;
    public final CardViewBinder presenter;

    public ActionCardHost(View view, CardViewBinder presenter, AccountChipDelegate delegate, byte[] unusedFlag1, byte[] unusedFlag2) {
        this.view = view;
        this.presenter = presenter;
        // The delegate must be non-null, since only its binding is kept.
        this.binding = delegate.binding;
    }
}
