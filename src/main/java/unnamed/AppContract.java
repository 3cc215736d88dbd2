package unnamed;

/**
 * The contract every account component of the app meets, on top of the entry-point interfaces it
 * implements one by one: the periodic auto-import worker's entry point, and the account's flag
 * registry and upload settings controller. Code that only needs "an account component" takes this
 * type.
 */
public interface AppContract extends AutoImportPeriodicWorkerComponent {
    /** A new flag registry over the account's two flag runners. */
    FlagRegistry createFlagRegistry();

    /** The account's upload settings controller. */
    UploadSettingsController createCursor();
}
