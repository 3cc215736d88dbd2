package unnamed;

final class PanelCallback implements MenuPresenterCallback {

  // Guards against re-entrant close callbacks.
  private boolean dispatching;
  final ToolbarDecorPresenter owner;

  public PanelCallback(ToolbarDecorPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onMenuClosed(MenuBuilderWrapper menu, boolean allMenusAreClosing) {
    if (this.dispatching) {
      return;
    }
    this.dispatching = true;
    owner.toolbarWrapper.dismissPopups();
    this.owner.windowCallback.onPanelClosed(0x6C, menu);
    this.dispatching = false;
  }

  @Override
  public final boolean onMenuOpened(MenuBuilderWrapper subMenu) {
    owner.windowCallback.onMenuOpened(108, subMenu);
    return true;
  }
}
