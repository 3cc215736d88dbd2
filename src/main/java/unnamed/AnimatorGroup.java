/*
 * Batches view property animations so they share one duration, interpolator and listener, and
 * start or cancel together. The configuration calls (addAnimation, useDefaultDuration,
 * setInterpolator, setListener) take effect only before start. After start they are silently
 * ignored until reset cancels every animation and clears the started flag. The added animations
 * stay in the list across reset, so a later start runs the same set again.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AnimatorGroup {
    private long duration;
    ViewPropertyAnimatorListener listener;
    private final ViewPropertyAnimatorListener updateListener;
    public final ArrayList animations;
    public boolean started;
    private Interpolator interpolator;

    public AnimatorGroup() {
        super();
        // -1 marks that no duration was chosen; start only applies a duration of zero or more.
        this.duration = -1L;
        // One shared listener for the whole group; start installs it on an animation only when a
        // caller has set a listener.
        this.updateListener = new GroupListener(this);
        this.animations = new ArrayList();
    }

    public final void addAnimation(Callback viewPropertyAnimator) {
        if(!this.started) {
            this.animations.add(viewPropertyAnimator);
        }
    }

    public final void start() {
        if(this.started) {
            return;
        }
        ArrayList animations = this.animations;
        int n = animations.size();
        for(int i = 0; i < n; ++i) {
            Object animation = animations.get(i);
            long currentDuration = this.duration;
            if(currentDuration >= 0L) {
                ((Callback)animation).setDuration(currentDuration);
            }
            Interpolator interpolator = this.interpolator;
            if(interpolator != null) {
                // The target view is held weakly, so a view that has already been collected is
                // skipped instead of being configured.
                View view = (View) ((WeakReference) ((Callback)animation).target).get();
                if(view != null){
                    view.animate().setInterpolator(interpolator);
                }
            }
            if(this.listener != null) {
                ((Callback)animation).setUpdateListener(this.updateListener);
            }
            View view = (View) ((WeakReference) ((Callback)animation).target).get();
            if(view != null){
                // The configuration above is applied before this start call, so each view starts
                // with the group settings already in place.
                view.animate().start();
            }
        }
        // Set only after the loop, so a throw part-way through leaves the group unstarted and a
        // retry begins again from the first animation.
        this.started = true;
    }

    public final void useDefaultDuration() {
        if(!this.started) {
            // Sets a fixed duration of 250, which start applies to each animation in place of the
            // -1 "unset" value.
            this.duration = 250L;
        }
    }

    public final void setInterpolator(Interpolator interpolator) {
        if(!this.started) {
            this.interpolator = interpolator;
        }
    }

    public final void reset() {
        if(!this.started) {
            return;
        }
        ArrayList animations = this.animations;
        int size = animations.size();
        for(int i = 0; i < size; ++i) {
            ((Callback)animations.get(i)).cancel();
        }
       this.started = false;
    }

    public final void setListener(ViewPropertyAnimatorListener animatorListener) {
        if(!this.started) {
            this.listener = animatorListener;
        }
    }
}
