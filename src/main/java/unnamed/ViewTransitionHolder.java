package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view whose removal from its container waits for an exit animation. When the animation is over
 * (ActionTaskRunner kind 1) the container ends the view's transition and the callback is told.
 */
public final class ViewTransitionHolder {
    /** Told once the container has let go of the view. */
    public interface Callback {
        void onTransitionEnded();
    }

    public final ViewGroup container;
    public final View view;
    public final Callback callback;

    public ViewTransitionHolder(ViewGroup container, View view, Callback callback) {
        this.container = container;
        this.view = view;
        this.callback = callback;
    }
}
