package unnamed;

/** Provides the StorageSpec of the accounts' storage. */
public interface SpecProvider extends InstanceProvider<StorageSpec> {}
