package unnamed;

import java.util.Set;

/** A component that lists its features: the ones always present and the optional ones. */
public interface FeatureSource {
    Set getEmptyFeatures();

    Set getOptionalFeatures();
}
