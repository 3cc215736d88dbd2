/*
 * Shows the owner's mode view when its animation starts and, when it ends, restores full opacity
 * and then detaches and clears the owner's animator.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.view.View;

final class ViewAnimatorListener extends ListenerAdapter
{
  final ContextHolder owner;
  
  public ViewAnimatorListener(ContextHolder contextHolder)
  {
    owner = contextHolder;
  }
  
  @Override
  public final void onAnimationEnd()
  {
    owner.modeView.setAlpha(1.0F);
    // This must come before the field is nulled, or the call would dereference null.
    owner.modeAnimator.setListener(null);
    owner.modeAnimator = null;
  }
  
  @Override
  public final void onAnimationStart()
  {
    owner.modeView.setVisibility(0);
    if ((owner.modeView.getParent() instanceof View)) {
      ViewCompat.requestApplyInsets((View)owner.modeView.getParent());
    }
  }
}
