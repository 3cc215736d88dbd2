// Stand-in for OneGoogle's selected-account-disc attach listeners (keep the disc in step with the selected account while on screen).
package unnamed;

import android.view.View;

/**
 * On attach, by mode: 3 shows the delegate's selected account on the disc, 4 redraws the disc's
 * badges and rings.
 */
public final class DiscAttachListener implements View.OnAttachStateChangeListener {
  private final SelectedAccountBinding binding;
  private final int mode;

  public DiscAttachListener(SelectedAccountBinding binding, int mode) {
    this.binding = binding;
    this.mode = mode;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    switch (mode) {
      case 3:
        if (binding.delegate.controller.isReady()) {
          binding.disc.setAccount(binding.delegate.controller.get());
        }
        return;
      case 4:
        binding.disc.b.refreshRings();
        return;
      default:
        throw new IllegalStateException("Unknown mode " + mode);
    }
  }

  @Override
  public void onViewDetachedFromWindow(View view) {}
}
