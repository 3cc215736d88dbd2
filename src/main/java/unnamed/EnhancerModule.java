package unnamed;

/**
 * Provides the enhancer's unused dependencies (ImageEnhancerFactory.create takes them and reads
 * nothing from them): the step trackers and the colour-correction builder.
 */
public final class EnhancerModule {
    private static final TrackerFactory NO_TRACKERS = new TrackerFactory() {};

    private EnhancerModule() {}

    public static TrackerFactory provideDocExtractor() {
        return NO_TRACKERS;
    }

    public static BuilderFactory provideColorCorrection() {
        return new BuilderFactory();
    }
}
