package unnamed;

import java.io.File;

import javax.inject.Provider;

/**
 * Provides the directory a session's upload files are kept in: a directory named after the
 * session under the upload directory. It is created when missing.
 */
public final class UploadDirectoryFactory implements Factory<File> {
    private final Provider sessionProvider;
    private final Provider executorProvider;
    private final Provider uploadDirectoryProvider;

    public UploadDirectoryFactory(Provider sessionProvider, Provider executorProvider, Provider uploadDirectoryProvider) {
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.uploadDirectoryProvider = uploadDirectoryProvider;
    }

    @Override
    public File get() {
        File directory = new File((File) uploadDirectoryProvider.get(), String.valueOf(sessionProvider.get()));
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Cannot create the upload directory " + directory);
        }
        return directory;
    }
}
