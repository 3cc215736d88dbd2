package unnamed;

import java.util.concurrent.Executor;

/**
 * The account's uploader of page image files (AppComponent's payloadWriter): PageUploadManager
 * uploads page images with it (PageUploadManagerProvider), and auto-import has a page image
 * analysed through it (its DocumentStorage). It works through the upload service (payloadReader)
 * on the background executor; the other bindings are the server client's own and not needed by
 * its stand-in.
 */
public final class FileStoreProvider implements Provider<ImageFileUploader> {
    public final javax.inject.Provider store;
    public final javax.inject.Provider workManager;
    public final javax.inject.Provider lightweightExecutor;
    public final javax.inject.Provider documentParser;
    public final javax.inject.Provider notificationHandler;
    public final javax.inject.Provider channelBinder;
    public final javax.inject.Provider backgroundExecutor;
    public final javax.inject.Provider payloadReader;
    public final javax.inject.Provider uploadObserver;

    public FileStoreProvider(javax.inject.Provider store, javax.inject.Provider workManager,
            javax.inject.Provider lightweightExecutor, javax.inject.Provider documentParser,
            javax.inject.Provider notificationHandler, javax.inject.Provider channelBinder,
            javax.inject.Provider backgroundExecutor, javax.inject.Provider payloadReader,
            javax.inject.Provider uploadObserver) {
        this.store = store;
        this.workManager = workManager;
        this.lightweightExecutor = lightweightExecutor;
        this.documentParser = documentParser;
        this.notificationHandler = notificationHandler;
        this.channelBinder = channelBinder;
        this.backgroundExecutor = backgroundExecutor;
        this.payloadReader = payloadReader;
        this.uploadObserver = uploadObserver;
    }

    @Override
    public final ImageFileUploader get() {
        return new ImageFileUploader((Executor) backgroundExecutor.get(), (UploadServiceHolder) payloadReader.get());
    }
}
