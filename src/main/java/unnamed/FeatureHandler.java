package unnamed;

/**
 * The handler bound for a feature: the enabled binding when the feature's FeatureConfig is on,
 * else the default one. It has no members of its own.
 */
public interface FeatureHandler {
}
