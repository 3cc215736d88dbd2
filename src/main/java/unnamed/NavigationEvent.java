package unnamed;

/**
 * What a posted navigation action is given: the handler that navigates (the activity's
 * FlagManager, or null) and the host that holds the nav_host_fragment (the activity).
 */
public final class NavigationEvent {
  public final Object handler;
  public final Object host;

  public NavigationEvent(Object handler, Object host) {
    this.handler = handler;
    this.host = host;
  }
}
