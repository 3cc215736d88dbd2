package unnamed;

/** A lazy handle on the file data a FileDataProvider makes: it is made on the first get(). */
public final class FileDataHandle {
    private final FileDataProvider provider;
    private ConfigHolder data;

    public FileDataHandle(FileDataProvider provider) {
        this.provider = provider;
    }

    public final synchronized ConfigHolder get() {
        if (data == null) {
            data = provider.get();
        }
        return data;
    }
}
