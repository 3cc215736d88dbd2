package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Listens to every animation of an AnimatorGroup and tells the group's listener once for the whole
 * group: the start with the first animation that starts, the end once all of them have ended. The
 * group can then be started again.
 */
public final class GroupListener extends ViewPropertyAnimatorListenerAdapter {
  private final AnimatorGroup group;
  private boolean started;
  private int ended;

  public GroupListener(AnimatorGroup group) {
    this.group = group;
  }

  @Override
  public void onAnimationStart(View view) {
    if (started) {
      return;
    }
    started = true;
    if (group.listener != null) {
      group.listener.onAnimationStart(null);
    }
  }

  @Override
  public void onAnimationEnd(View view) {
    if (++ended == group.animations.size()) {
      if (group.listener != null) {
        group.listener.onAnimationEnd(null);
      }
      ended = 0;
      started = false;
      group.started = false;
    }
  }
}
