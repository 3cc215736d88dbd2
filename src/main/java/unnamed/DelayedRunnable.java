package unnamed;

/**
 * A step posted to a handler to run a little later, picked by kind. Kind 1: show the biometric
 * prompt of a PromptFragment (posted with a delay when the prompt must wait for the keyboard or a
 * previous prompt to go away).
 */
public final class DelayedRunnable implements Runnable {
  private final Object target;
  private final int kind;

  public DelayedRunnable(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 1:
        ((PromptFragment) target).showPrompt();
        return;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
