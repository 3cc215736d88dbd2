package unnamed;

import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

/**
 * The window state an AppCompat-style delegate keeps for its panels and its action mode: which
 * panel menus wait to be rebuilt, and the action-mode view with the popup that shows it and the
 * fade that runs on it.
 */
public final class ContextHolder {
  /** Feature bits (1 the options panel, 4096 the action bar) of panels waiting to be rebuilt. */
  public int pendingPanelFlags;
  /** Whether a rebuild of the pending panels has been posted. */
  public boolean invalidatePending;
  /** Shows modeView when the action mode is a floating one. */
  public PopupWindow popupWindow;
  /** The action-mode bar. */
  public View modeView;
  /** The fade running on modeView, or null. */
  public Callback modeAnimator;

  private final Window.Callback windowCallback;
  private final Menu panelMenu;

  public ContextHolder(Window.Callback windowCallback, Menu panelMenu) {
    this.windowCallback = windowCallback;
    this.panelMenu = panelMenu;
  }

  /**
   * Rebuilds the panel menu through the window callback. When the callback declines to create or
   * prepare it, the menu is left empty.
   */
  public void invalidatePanel(int featureId) {
    if (panelMenu == null) {
      return;
    }
    panelMenu.clear();
    if (!windowCallback.onCreatePanelMenu(featureId, panelMenu)
        || !windowCallback.onPreparePanel(featureId, null, panelMenu)) {
      panelMenu.clear();
    }
  }

  /** Ends a fade still running on modeView, before another one starts. */
  public void prepareModeView() {
    if (modeAnimator != null) {
      modeAnimator.cancel();
    }
  }

  /** Whether modeView's parent has been laid out, so a fade on it can be seen. */
  public boolean shouldAnimate() {
    return modeView != null
        && modeView.getParent() instanceof View
        && ViewCompat.isLaidOut((View) modeView.getParent());
  }
}
