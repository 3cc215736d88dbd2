package unnamed;

/** Provides what an account's database is opened with (its StorageSpec). */
public interface SpecProvider extends InstanceProvider<StorageSpec> {}
