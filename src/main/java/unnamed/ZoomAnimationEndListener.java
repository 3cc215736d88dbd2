/*
 * When the animation it is attached to ends, sets the zoom view's k field to null, then calls its
 * r method and calls n with true and the tag "zoomScrollAnimation end".
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.viewer.widget.ZoomView;

public final class ZoomAnimationEndListener extends AnimatorListenerAdapter {
    public ZoomAnimationEndListener(ZoomView zoomView2) {
        zoomView = zoomView2;
    }
    final ZoomView zoomView;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        zoomView.k = null;
        zoomView.r();
        zoomView.n(true, "zoomScrollAnimation end");
    }
}
