/*
 * Finishes one view holder's removal animation for ItemAnimatorCoordinator. It reports the start,
 * and at the end it detaches itself, restores the view's alpha and lets the coordinator report
 * once all its animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** Ends the fade-out of a removed item: restores its alpha and reports the removal finished. */
final class ItemAnimatorListener extends AnimatorListenerAdapter {
    private final ItemAnimatorCoordinator coordinator;
    private final RecyclerView.ViewHolder holder;
    private final ViewPropertyAnimator animation;
    private final View view;

    ItemAnimatorListener(ItemAnimatorCoordinator coordinator, RecyclerView.ViewHolder holder,
            ViewPropertyAnimator animation, View view) {
        this.coordinator = coordinator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        coordinator.dispatchRemoveStarting(holder);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is detached first, so later animations run on this view's animator do not
        // call back into this finished removal.
        animation.setListener(null);
        view.setAlpha(1.0f);
        coordinator.dispatchRemoveFinished(holder);
        // The holder leaves removeAnimations before dispatchFinishedWhenDone runs, so that call
        // sees the list without it.
        coordinator.removeAnimations.remove(holder);
        coordinator.dispatchFinishedWhenDone();
    }
}
