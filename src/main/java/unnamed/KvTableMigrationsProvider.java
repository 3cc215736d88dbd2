/*
 * Each get call builds a new KvTableMigrations from the registry the delegate provider returns at
 * that moment.
 */
package unnamed;

public final class KvTableMigrationsProvider implements Provider {
    private final DelegateProvider registry;

    public KvTableMigrationsProvider(DelegateProvider registry) {
        this.registry = registry;
    }

    @Override
    public final KvTableMigrations get() {
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) this.registry.get();
        return new KvTableMigrations(extensionRegistry);
    }
}
