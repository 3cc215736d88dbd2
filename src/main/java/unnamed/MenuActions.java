package unnamed;

/**
 * The steps every account menu item shares: prepareAction runs before an item's click,
 * dismissAction closes the menu (after the click, or before it for a custom item). Either may be
 * null, which the click handler skips.
 */
public final class MenuActions {
  private final Runnable prepare;
  private final Runnable dismiss;

  public MenuActions(Runnable prepare, Runnable dismiss) {
    this.prepare = prepare;
    this.dismiss = dismiss;
  }

  public Runnable prepareAction() {
    return prepare;
  }

  public Runnable dismissAction() {
    return dismiss;
  }
}
