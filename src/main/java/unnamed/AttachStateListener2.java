/*
 * Reacts to a view entering and leaving its window; kind picks both the behaviour and the type of
 * target. Popup kinds 0 and 2 drop their global layout listener on detach. Kind 3 registers an
 * AccountChip on attach and unregisters it on detach. Kinds 1, 4 and higher act once on attach and
 * then unregister this listener, so a later attach does not run them again.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    /**
     * Sets the branch taken in both callbacks and the type target must have: 0 CascadingMenuPopup,
     * 1 a View, 2 StandardMenuPopup, 3 and 4 AccountChip, any other ExpressSignInLayout. A
     * mismatch fails with ClassCastException at the first cast.
     */
    private final int kind;
    final Object target;

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                break;
            // Kind 1 is one-shot: it removes itself before requesting insets, so only the first
            // attach requests them.
            case 1:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets((View) this.target);
                break;
            // Kind 3 pairs with kind 3 on detach, which unregisters the same key and passes the
            // same listener to disc.b.h. After its steps it ends through the shared return of case
            // 2.
            case 3: {
                AccountChip chip = (AccountChip) this.target;
                chip.delegate.controller.register(chip.key);
                AccountChip chip1 = (AccountChip) this.target;
                SelectedAccountDisc disc = chip1.disc;
                AccountListener listener = chip1.listener;
                disc.b.e(listener);
                AccountChip chip2 = (AccountChip) this.target;
                OptionalValue state = chip2.delegate.state;
                chip2.refresh();
                AccountChip chip3 = (AccountChip) this.target;
                OptionalValue state1 = chip3.delegate.state;
                ChipColors.post(new AccountTask(chip3, 13));
            }
            // falls through
            case 2:
                return;
            // Kind 4 acts only on the first attach: the chip gets the controller's value only if
            // the controller is ready at that moment, and the listener is then removed from the
            // disc either way.
            case 4:
                if (((AccountChip) this.target).delegate.controller.isReady()) {
                    AccountChip chip = (AccountChip) this.target;
                    chip.update(chip.delegate.controller.get());
                }
                ((AccountChip) this.target).disc.removeOnAttachStateChangeListener(this);
                return;
            // Every kind above 4 expects an ExpressSignInLayout and, like kind 1, removes itself
            // after acting once.
            default:
                ((ExpressSignInLayout) this.target).n(37);
                ((ExpressSignInLayout) this.target).removeOnAttachStateChangeListener(this);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            // Kinds 0 and 2 do the same for two popup types. A stored observer that is no longer
            // alive is replaced by the view's current one before the layout listener is removed
            // from it. A null observer skips that removal, but this listener still unregisters
            // itself from view.
            case 0: {
                ViewTreeObserver observer = ((CascadingMenuPopup) this.target).treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        ((CascadingMenuPopup) this.target).treeObserver = viewTreeObserver;
                    }
                    ((CascadingMenuPopup) this.target).treeObserver.removeGlobalOnLayoutListener(((CascadingMenuPopup) this.target).layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                ViewTreeObserver observer = ((StandardMenuPopup) this.target).treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        ((StandardMenuPopup) this.target).treeObserver = viewTreeObserver;
                    }
                    ((StandardMenuPopup) this.target).treeObserver.removeGlobalOnLayoutListener(((StandardMenuPopup) this.target).layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            // Undoes the attach-time registration of kind 3 with the same key and listener; the
            // listener stays attached for the next attach.
            case 3: {
                AccountChip chip = (AccountChip) this.target;
                AccountChipDelegate delegate = chip.delegate;
                OptionalValue state = delegate.state;
                delegate.controller.unregister(chip.key);
                AccountChip chip2 = (AccountChip) this.target;
                SelectedAccountDisc disc = chip2.disc;
                AccountListener listener = chip2.listener;
                disc.b.h(listener);
                return;
            }
            // Kinds 1 and 4, and any kind without a case, do nothing on detach.
            case 4: {
                return;
            }
        }
    }

    /**
     * Constructors only store kind and target and never check that they match; the caller must
     * pair them as the kind field describes.
     */
    public AttachStateListener2(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }
    public AttachStateListener2(ExpressSignInLayout layout, int kind) {
        this.kind = kind;
        this.target = layout;
    }
    public AttachStateListener2(AccountChip chip, int kind) {
        this.kind = kind;
        this.target = chip;
    }
    public AttachStateListener2(CascadingMenuPopup popup, int kind) {
        this.kind = kind;
        this.target = popup;
    }
    public AttachStateListener2(StandardMenuPopup popup, int kind) {
        this.kind = kind;
        this.target = popup;
    }
}
