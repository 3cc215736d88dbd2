package unnamed;

/** Provides the Phenotype package registration config. */
public interface PackageConfigProvider extends Provider<PackageConfig> {
}
