package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Settings files kept in one directory, one file per index ("0", "1", ...). A settings message
 * names its header (hasSettings) and, once fully known, its settings record (isComplete); a
 * message with no settings record is plain and is read straight from its file.
 */
public final class FileStore {
    public final File directory;
    public final ListeningExecutorService executor;
    public final ComponentHolder holder;

    public FileStore(File directory, ListeningExecutorService executor, ComponentHolder holder) {
        this.directory = directory;
        this.executor = executor;
        this.holder = holder;
    }

    public static boolean hasSettings(NestedSettingsMessage message) {
        return message != null && message.header != null;
    }

    public static boolean isComplete(NestedSettingsMessage message) {
        return message != null && message.settings != null;
    }

    public static boolean isPlain(NestedSettingsMessage message) {
        return message == null || message.settings == null;
    }

    /** The header stored with the settings, when there is one. */
    public final OptionalValue read() {
        File file = new File(directory, "header");
        return file.isFile() ? OptionalValue.of(file) : OptionalValue.absent();
    }

    /** The settings file for index, opened for reading on the executor. */
    public final ListenableFuture open(int index) {
        return executor.submit(() -> {
            File file = new File(directory, Integer.toString(index));
            if (!file.isFile()) {
                throw new FileNotFoundException(file.getPath());
            }
            return new FileInputStream(file);
        });
    }

    /** Loads the settings of the given index again from disk. */
    public final ListenableFuture loadSettings(int index) {
        File file = new File(directory, Integer.toString(index));
        return file.isFile() ? open(index) : Futures.immediateFailedFuture(new FileNotFoundException(file.getPath()));
    }
}
