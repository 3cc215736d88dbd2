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
    owner.animatedView.setAlpha(1.0F);
    owner.animator.setListener(null);
    owner.animator = null;
  }
  
  @Override
  public final void onAnimationStart()
  {
    owner.animatedView.setVisibility(0);
    if ((owner.animatedView.getParent() instanceof View)) {
      ViewCompat.requestApplyInsets((View)owner.animatedView.getParent());
    }
  }
}
