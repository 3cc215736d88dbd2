package unnamed;

import java.io.File;

/** The app's storage as measured: its data directory. */
public final class StorageInfo {
    /** A directory of the app. */
    public static final class Directory {
        private final File file;

        public Directory(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }
    }

    public final Directory dataDir;

    public StorageInfo(File dataDir) {
        this.dataDir = new Directory(dataDir);
    }
}
