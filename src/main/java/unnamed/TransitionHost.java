package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** A view with the fade it is running, so the fade can be ended and the view shown in full. */
public final class TransitionHost {
  public final View view;
  public ViewPropertyAnimator pendingTransition;

  public TransitionHost(View view) {
    this.view = view;
  }
}
