package unnamed;

/**
 * The variant config a new ProtoDataStoreConfig builder starts with: the store kept by this
 * process alone.
 */
public final class VariantDefaults implements VariantConfig {
    public static final VariantConfig INSTANCE = new VariantDefaults();

    private VariantDefaults() {}

    @Override
    public String getName() {
        return "singleproc";
    }
}
