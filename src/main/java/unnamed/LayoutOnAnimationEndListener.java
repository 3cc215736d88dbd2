/*
 * Animator listener that, when an animation ends, first requests a new layout of its dialog and
 * then passes the dialog to the dialog class's static n method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;

public final class LayoutOnAnimationEndListener extends AnimatorListenerAdapter {
    final ExpandableDialogView dialog;

    public LayoutOnAnimationEndListener(ExpandableDialogView expandableDialogView) {
        this.dialog = expandableDialogView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.dialog.requestLayout();
        ExpandableDialogView.n(this.dialog);
    }
}
