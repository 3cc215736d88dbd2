package unnamed;

/**
 * Which backend a proto data store is kept by (ProtoDataStoreConfig.variantConfig). The id picks
 * the XDataStoreVariantFactory registered for it; by default it is the name.
 */
public interface VariantConfig {
    String getName();

    default String getId() {
        return getName();
    }
}
