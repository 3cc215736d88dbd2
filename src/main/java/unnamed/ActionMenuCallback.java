package unnamed;

/** An action menu's presenter: updates the menu's items, and dismisses its popups. */
public interface ActionMenuCallback {
  void update();

  /** Dismisses the open popups; with all, the submenus too. */
  void dismiss(boolean all);
}
