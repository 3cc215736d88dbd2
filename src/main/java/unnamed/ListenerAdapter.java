/*
 * Adapts the view-taking callbacks of ViewPropertyAnimatorListener to no-argument hooks. Each
 * final override drops the view and calls the matching hook, so subclasses override only the hooks
 * they need.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

/** A view-property animation listener whose hooks do nothing unless overridden. */
public abstract class ListenerAdapter implements ViewPropertyAnimatorListener {

    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    public void onAnimationCancel() {
    }

    @Override
    public final void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    public final void onAnimationEnd(View view) {
        onAnimationEnd();
    }

    @Override
    public final void onAnimationCancel(View view) {
        onAnimationCancel();
    }
}
