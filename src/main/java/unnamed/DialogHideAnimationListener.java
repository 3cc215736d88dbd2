/*
 * Animator listener that, when an animation ends, passes its dialog to the dialog class's static n
 * method. Start, cancel and repeat keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;

public final class DialogHideAnimationListener extends AnimatorListenerAdapter {
    final ExpandableDialogView dialog;

    public DialogHideAnimationListener(ExpandableDialogView expandableDialogView) {
        this.dialog = expandableDialogView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ExpandableDialogView.n(this.dialog);
    }
}
