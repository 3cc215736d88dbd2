/*
 * Holds the kv_table migration steps 3 and 4 and an extension registry supplied by
 * KvTableMigrationsProvider.
 */
package unnamed;

final class KvTableMigrations {
    static final Migration MIGRATION_V3 = DocsMigration.MIGRATION_V3;
    static final Migration MIGRATION_V4 = DocsMigration.MIGRATION_V4;
    public final ExtensionRegistry extensionRegistry;

    public KvTableMigrations(ExtensionRegistry extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
