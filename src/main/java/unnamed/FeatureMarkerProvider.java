package unnamed;

/** Provides the marker that says the feature's binding is installed; it is always the same one. */
public final class FeatureMarkerProvider implements Provider<FeatureMarker> {
    private static final FeatureMarker MARKER = new FeatureMarker() {};

    @Override
    public final FeatureMarker get() {
        return MARKER;
    }
}
