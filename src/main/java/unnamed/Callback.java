package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import androidx.core.view.ViewPropertyAnimatorListener;
import java.lang.ref.WeakReference;

/**
 * Two small classes merged into one, told apart by the constructor used:
 * <ul>
 *   <li>an animator of a view's properties ({@code new Callback(view)}): each call goes to the
 *       view's ViewPropertyAnimator; the view is held weakly in target, and once it is collected
 *       the calls do nothing;
 *   <li>content committed by an input method ({@code new Callback(info, null)}): info is its
 *       CommittedContentInfo.
 * </ul>
 */
public final class Callback {
  /** The animated view, as a WeakReference. */
  public final Object target;
  /** The committed content's info. */
  public final Object info;

  public Callback(View view) {
    this.target = new WeakReference<>(view);
    this.info = null;
  }

  public Callback(Object info, byte[] unused) {
    this.target = new WeakReference<View>(null);
    this.info = info;
  }

  private ViewPropertyAnimator animator() {
    View view = (View) ((WeakReference) this.target).get();
    return view != null ? view.animate() : null;
  }

  public final Callback alpha(float value) {
    ViewPropertyAnimator animator = animator();
    if (animator != null) {
      animator.alpha(value);
    }
    return this;
  }

  public final Callback translationY(float value) {
    ViewPropertyAnimator animator = animator();
    if (animator != null) {
      animator.translationY(value);
    }
    return this;
  }

  public final Callback setDuration(long duration) {
    ViewPropertyAnimator animator = animator();
    if (animator != null) {
      animator.setDuration(duration);
    }
    return this;
  }

  public final Callback setInterpolator(Interpolator interpolator) {
    ViewPropertyAnimator animator = animator();
    if (animator != null) {
      animator.setInterpolator(interpolator);
    }
    return this;
  }

  /** Tells the listener when the animation starts, ends or is cancelled; null removes it. */
  public final Callback setListener(ViewPropertyAnimatorListener listener) {
    View view = (View) ((WeakReference) this.target).get();
    if (view == null) {
      return this;
    }
    if (listener == null) {
      view.animate().setListener(null);
      return this;
    }
    view.animate().setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(view);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(view);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        listener.onAnimationCancel(view);
      }
    });
    return this;
  }

  /** The same as setListener: a group's listener hears about each of its animations. */
  public final Callback setUpdateListener(ViewPropertyAnimatorListener listener) {
    return setListener(listener);
  }

  public final void start() {
    ViewPropertyAnimator animator = animator();
    if (animator != null) {
      animator.start();
    }
  }

  public final void cancel() {
    ViewPropertyAnimator animator = animator();
    if (animator != null) {
      animator.cancel();
    }
  }
}
