// Stand-in for OneGoogle's account-row click handlers (what a click on an account of the account menu logs and calls).
package unnamed;

/**
 * What a click on an account row does (DispatchingOnClickListener kind 1): it logs the selection
 * before and after, logs the interaction, and tells the click listener. The parts are read back
 * by casting, so they are kept as given.
 */
public final class AccountClickHandler {
  public final Object accountsModel;
  public final Object eventLogger;
  /** The log context of the selection before the click, and after it. */
  public final Object beforeClickContext;
  public final Object afterClickContext;
  public final Object interactionLogger;
  public final Object clickListener;

  public AccountClickHandler(Object accountsModel, Object eventLogger, Object logContext,
      Object interactionLogger, Object clickListener) {
    this.accountsModel = accountsModel;
    this.eventLogger = eventLogger;
    this.beforeClickContext = logContext;
    this.afterClickContext = logContext;
    this.interactionLogger = interactionLogger;
    this.clickListener = clickListener;
  }
}
