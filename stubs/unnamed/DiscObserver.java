// Stand-in for OneGoogle's account-disc observer (follows the selected account for a disc).
package unnamed;

/**
 * Follows the selected account of a click binder's model: the disc is enabled once the model is
 * ready, and the binder's callback is told of the account.
 */
public final class DiscObserver implements ValueObserver {
  private final DiscClickBinder binder;

  public DiscObserver(DiscClickBinder binder) {
    this.binder = binder;
  }

  @Override
  public void onChanged(Object account) {
    binder.view.setEnabled(binder.model.isReady());
    if (binder.callback != null) {
      binder.callback.accept(account);
    }
  }
}
