package unnamed;

/**
 * The account features an activity's account controller was configured with
 * (AccountActivityController.featureSettings). The app sets none, so it holds no options.
 */
public final class FeatureSettings {
  public FeatureSettings() {}
}
