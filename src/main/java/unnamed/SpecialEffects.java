package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

/**
 * The transitions of one fragment container (the role of androidx's SpecialEffectsController,
 * whose own class is not public): forceCompleteAll() ends them at once, running the manager's
 * pending transactions and cutting short the animations of the container's views.
 */
public final class SpecialEffects {
  private final ViewGroup container;
  private final FragmentManager fragmentManager;

  private SpecialEffects(ViewGroup container, FragmentManager fragmentManager) {
    this.container = container;
    this.fragmentManager = fragmentManager;
  }

  public static SpecialEffects forContainer(ViewGroup container, FragmentManager fragmentManager) {
    return new SpecialEffects(container, fragmentManager);
  }

  public void forceCompleteAll() {
    if (!fragmentManager.isStateSaved()) {
      fragmentManager.executePendingTransactions();
    }
    if (container == null) {
      return;
    }
    for (int i = 0; i < container.getChildCount(); i++) {
      View child = container.getChildAt(i);
      child.clearAnimation();
      child.animate().cancel();
    }
  }
}
