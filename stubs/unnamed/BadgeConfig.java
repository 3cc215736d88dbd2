// Stand-in for OneGoogle's badge configuration (which badge and ring sources the account disc uses).
package unnamed;

/** Where the account disc's badges and rings come from. */
public final class BadgeConfig {
  public BadgeRetriever badgeRetriever;
  public BadgeRetriever ringRetriever;
}
