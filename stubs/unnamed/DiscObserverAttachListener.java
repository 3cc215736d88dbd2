// Stand-in for OneGoogle's account-disc attach listener (starts following the selected account while the disc is on screen).
package unnamed;

import android.view.View;

/**
 * Kind 0: when the disc view is attached, its observer is told the model's current account, so a
 * disc that comes on screen shows the selection of that moment.
 */
public final class DiscObserverAttachListener implements View.OnAttachStateChangeListener {
  private final DiscClickBinder binder;
  private final DiscObserver observer;
  private final int kind;

  public DiscObserverAttachListener(DiscClickBinder binder, DiscObserver observer, int kind, byte[] unused1, byte[] unused2) {
    this.binder = binder;
    this.observer = observer;
    this.kind = kind;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    if (kind == 0 && binder.model.isReady()) {
      observer.onChanged(binder.model.get());
    }
  }

  @Override
  public void onViewDetachedFromWindow(View view) {}
}
