package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;

/**
 * Backs documents up to the server. A document's upload saves its metadata once its pages are up
 * (ContinuationTask case 14, then DocumentMetadataSaver and DocumentFinisher); triggerUpload runs
 * every queued upload (PageTask case 18 picks the documents to upload). Work runs on executor.
 */
public final class UploadManager extends DocumentProcessor {
    public static final Logger5 LOGGER =
            Logger5.forClassName("com/google/area120/paperwork/android/storage/upload/UploadManager");
    public static final Logger5 logger = LOGGER;

    public final ListeningExecutorService executor;
    public final UploadNotifier notifier;
    public final UploadQueue uploadQueue;
    public final PageUploadManager pageUploadManager;
    public final Uploader uploader;
    public final FileGenerator fileStore;
    public final SyncManager syncManager;
    public final PaperworkServiceStub channelStub;
    /** Loads the Drive save settings sent with each document's metadata. */
    public final SettingsLoader loader;
    /** The documents' stored metadata, updated as pages finish uploading. */
    public final DocumentRepository2 pageStore;
    /** Runs when an upload waits for an unmetered network; may be null. */
    public Runnable wifiWaitCallback;

    public UploadManager(ListeningExecutorService executor, UploadNotifier notifier, UploadQueue uploadQueue,
            PageUploadManager pageUploadManager, Uploader uploader, FileGenerator fileStore, SyncManager syncManager,
            PaperworkServiceStub channelStub, SettingsLoader loader, DocumentRepository2 pageStore) {
        // Refreshing a document reloads its stored copy by id.
        super(author -> syncManager.documentRepository.exportDocument(author));
        this.executor = executor;
        this.notifier = notifier;
        this.uploadQueue = uploadQueue;
        this.pageUploadManager = pageUploadManager;
        this.uploader = uploader;
        this.fileStore = fileStore;
        this.syncManager = syncManager;
        this.channelStub = channelStub;
        this.loader = loader;
        this.pageStore = pageStore;
    }

    /** Saves the document's metadata on the server and marks it uploaded; its pages are up already. */
    public final ListenableFuture uploadDocument(Document document) {
        return Futures.submitAsync(new ContinuationTask(this, ImmutableList.of(), document, 14), executor);
    }

    /**
     * One document of an upload run (PageTask kind 18): its cover page first when it is to be
     * auto-rotated, then its metadata (PageTask kind 16), on the executor.
     */
    @Override
    public ListenableFuture process(Document document) {
        return Futures.transformAsync(Futures.immediateFuture(document), new PageTask(this, 16), executor);
    }

    /** Reloads the stored document (an OptionalValue of it) by id. */
    public final ListenableFuture syncDocument(Document document) {
        return syncManager.documentRepository.exportDocument(document.author);
    }

    /** Runs every queued upload. */
    public final ListenableFuture triggerUpload() {
        return Futures.transformAsync(uploadQueue.runUploads(), new PageTask(this, 18), executor);
    }

    /** The elements of a repeated field, as the server's request takes them. */
    public static List toProtoList(List elements) {
        return elements == null ? ImmutableList.of() : ImmutableList.copyOf(elements);
    }

    /** The server's form of a point or size: the same fields, read from the stored message's bytes. */
    public static QuadPartMessage toImageSizeProto(ImageSize size) {
        QuadPartMessage empty = GeneratedMessageLite.getDefaultInstance(QuadPartMessage.class);
        ProtoBuilder builder = empty.newBuilder();
        try {
            builder.mergeFrom(size.toByteArray());
        } catch (InvalidProtoException e) {
            throw new IllegalArgumentException("Cannot convert " + size, e);
        }
        return (QuadPartMessage) builder.build();
    }

    /** A point or size in the server's form back in the app's form (the reverse of toImageSizeProto). */
    public static ImageSize toImageSize(QuadPartMessage part) {
        ProtoBuilder builder = ImageSize.defaultInstance.newBuilder();
        try {
            builder.mergeFrom(part.toByteArray());
        } catch (InvalidProtoException e) {
            throw new IllegalArgumentException("Cannot convert " + part, e);
        }
        return (ImageSize) builder.build();
    }

    /** The uploads waiting to run. */
    public interface UploadQueue {
        /** Resolves to the list of documents to upload. */
        ListenableFuture runUploads();
    }

    /**
     * Makes a document's page images and PDF when they are missing; the future gives the document
     * with its files (DocumentFileGenerator.generateAsync does this job), which goes on to upload
     * unchanged (SwitchAsyncCallable kind 8).
     */
    public interface FileGenerator {
        ListenableFuture generateFiles(String documentId);
    }

    /** Loads the Drive save settings. */
    public interface SettingsLoader {
        ListenableFuture load();
    }
}
