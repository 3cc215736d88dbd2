package unnamed;

/** Provides the background-removal settings the image enhancer is made with. */
public final class LightingModels {
    private LightingModels() {}

    public static BackgroundRemovalConstants create() {
        return new BackgroundRemovalConstants();
    }
}
