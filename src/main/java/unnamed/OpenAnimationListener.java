/*
 * Reads the animator's queryInput only when the open animation ends, then puts the keyboard on
 * that field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** When the search view's open animation ends, focuses the query field and shows the keyboard. */
final class OpenAnimationListener extends AnimatorListenerAdapter {
    private final OpenSearchAnimator animator;

    OpenAnimationListener(OpenSearchAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The keyboard is asked for only if the field took focus, so a field that refuses focus
        // gets none.
        if (animator.queryInput.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) animator.queryInput.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null; then no keyboard is shown.
            if (imm != null) {
                imm.showSoftInput(animator.queryInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
