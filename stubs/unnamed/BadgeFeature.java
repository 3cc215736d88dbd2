// Stand-in for OneGoogle's badge feature of the account disc (no badges are configured here).
package unnamed;

/** The badge feature: its configuration, when badges are configured. */
public final class BadgeFeature {
  public OptionalValue badgeConfig = AbsentOptional.INSTANCE;

  public OptionalValue getBadgeConfig() {
    return badgeConfig;
  }
}
