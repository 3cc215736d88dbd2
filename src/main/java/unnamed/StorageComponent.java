package unnamed;

/** A component that gives the store of per-app records. */
public interface StorageComponent {
    /** Looks up the stored record of an app. */
    interface AppStore {
        AppRecord getApp(String packageName);
    }

    AppStore getDataStore();
}
