/*
 * On each animator tick, copies the total running time into the spinner's elapsedTime and
 * invalidates it, which is what rotates the dot ring.
 */
package unnamed;

import android.animation.TimeAnimator;

public final class SpinnerTimeListener implements TimeAnimator.TimeListener {
    public final SpinnerDrawable spinner;

    public SpinnerTimeListener(SpinnerDrawable spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onTimeUpdate(TimeAnimator animator, long totalTime, long deltaTime) {
        SpinnerDrawable spinnerDrawable = this.spinner;
        spinnerDrawable.elapsedTime = totalTime;
        spinnerDrawable.invalidateSelf();
    }
}
