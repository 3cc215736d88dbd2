package unnamed;

/**
 * A task on an account view; kind picks what it does. Kind 13 (posted to the main thread when an
 * AccountChip is attached) shows the controller's account on the chip once it is known.
 */
public final class AccountTask implements Runnable {
  private final int kind;
  public final Object target;

  public AccountTask(AccountChip chip, int kind) {
    this.kind = kind;
    this.target = chip;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 13:
        ((AccountChip) target).refresh();
        return;
      default:
        throw new IllegalStateException("Unknown AccountTask kind " + kind);
    }
  }
}
