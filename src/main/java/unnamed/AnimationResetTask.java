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
        ((TransitionHost) host.owner).view.setAlpha(1.0f);
        ((TransitionHost) host.owner).pendingTransition.setListener(null);
        ((TransitionHost) host.owner).pendingTransition = null;
    }

    @Override
    public final void show() {
        ((TransitionHost) host.owner).view.setVisibility(View.VISIBLE);
    }
}
