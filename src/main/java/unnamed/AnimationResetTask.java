/*
 * An animation callback that works on the runner's target, cast to ContextHolder. When the
 * transition clears, it restores the mode view's full opacity and drops the animator, and on show
 * it makes the view visible.
 */
package unnamed;

import android.view.View;

public final class AnimationResetTask extends AnimationCallback {
    final ActionTaskRunner host;

    public AnimationResetTask(ActionTaskRunner runner, byte[] bytes) {
        super();
        this.host = runner;
    }

    @Override
    public final void clearTransition() {
        ((ContextHolder) host.target).modeView.setAlpha(1.0f);
        ((ContextHolder) host.target).modeAnimator.setListener(null);
        ((ContextHolder) host.target).modeAnimator = null;
    }

    @Override
    public final void show() {
        ((ContextHolder) host.target).modeView.setVisibility(View.VISIBLE);
    }
}
