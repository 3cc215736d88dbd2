// Stand-in for OneGoogle's account-menu features (the optional badge and decoration features of the account disc; none are on here).
package unnamed;

/** The optional features of the account disc. */
public final class AccountFeatures {
  /** The account feature the account loader asks the device accounts for: hosted (Workspace) accounts. */
  private static final String HOSTED_ACCOUNT_FEATURE = "service_HOSTED";

  public OptionalValue optionalFeature = AbsentOptional.INSTANCE;
  public BadgeFeature badgeFeature = new BadgeFeature();
  public DecorationFeature decorationFeature = new DecorationFeature();

  public static String get() {
    return HOSTED_ACCOUNT_FEATURE;
  }
}
