package unnamed;

/** Holds the table of controllers subscribed to a shared component. */
public final class ComponentContainer {
  public final SubscriptionTable subscriptions;

  public ComponentContainer(SubscriptionTable subscriptions) {
    this.subscriptions = subscriptions;
  }
}
