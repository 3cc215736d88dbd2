package unnamed;

/**
 * Gives PageUploadManager the uploader of its page image files (PageUploadManagerProvider). One
 * uploader keeps no state, so one instance serves every caller.
 */
public final class FileStoreProvider implements Provider<ImageFileUploader> {
    private static final ImageFileUploader INSTANCE = new ImageFileUploader();

    public FileStoreProvider() {
    }

    @Override
    public final ImageFileUploader get() {
        return INSTANCE;
    }
}
