/*
 * Forwards menu close and submenu open events from a menu presenter to the owner's window
 * callback, both with feature id 108, which onCloseMenu writes as 0x6C.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

import androidx.appcompat.view.menu.MenuBuilder;

final class PanelCallback implements MenuPresenter.Callback {

  // Guards against re-entrant close callbacks.
  private boolean dispatching;
  final ToolbarDecorPresenter owner;

  public PanelCallback(ToolbarDecorPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    if (this.dispatching) {
      return;
    }
    // Setting the flag before dismissing popups makes any nested onCloseMenu during dismissal
    // return early.
    this.dispatching = true;
    owner.toolbarWrapper.dismissPopupMenus();
    this.owner.windowCallback.onPanelClosed(0x6C, menu);
    this.dispatching = false;
  }

  @Override
  public final boolean onOpenSubMenu(MenuBuilder subMenu) {
    owner.windowCallback.onMenuOpened(108, subMenu);
    // Always reports the submenu open as handled.
    return true;
  }
}
