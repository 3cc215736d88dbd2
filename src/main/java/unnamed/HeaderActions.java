package unnamed;

/**
 * The two actions of a card header (the primary and secondary action buttons of an account-menu
 * card): MultiTaskRunnable2 kinds 8 and 18 run the primary one, kinds 9 and 17 the secondary one.
 */
public final class HeaderActions {
  private final Runnable primary;
  private final Runnable secondary;

  public HeaderActions(Runnable primary, Runnable secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  public Runnable primaryAction() {
    return primary;
  }

  public Runnable secondaryAction() {
    return secondary;
  }

  public void runPrimary() {
    primary.run();
  }

  public void runSecondary() {
    secondary.run();
  }
}
