package unnamed;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

/**
 * The menu callback of a ToolbarDecorPresenter's toolbar menu (kind 1, the only one used): item
 * selections are left to the window callback's own path, and a change of menu mode tells the
 * window callback that the action bar panel (feature 108) opened or closed.
 */
final class ToolbarMenuCallback implements MenuBuilder.Callback {
  private final ToolbarDecorPresenter owner;
  private final int kind;

  ToolbarMenuCallback(ToolbarDecorPresenter owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    return false;
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
    Window.Callback callback = owner.windowCallback;
    if (callback == null) {
      return;
    }
    Object wrapper = owner.toolbarWrapper;
    if (((ToolbarWidgetWrapper) wrapper).isOverflowMenuShowing()) {
      callback.onPanelClosed(108, menu);
    } else if (callback.onPreparePanel(0, null, menu)) {
      callback.onMenuOpened(108, menu);
    }
  }
}
