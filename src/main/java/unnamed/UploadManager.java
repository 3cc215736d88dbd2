package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Backs documents up to the server (uploadAll, run by triggerUpload): when the upload settings
 * allow the current network (uploadsAllowed; else "Waiting for Wifi"), each document with a
 * pending upload has its missing files made (SwitchAsyncCallable kind 8), its page images and PDF
 * uploaded and its metadata saved (uploadDocument); then the documents are synced down (kind 10's
 * default, PageTask kind 13) and the uploaded ones get any file they lack (process). Work runs on
 * executor. A run with documents to send tells the app's upload state (uploadState) how it goes.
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
    /** Tells whether the upload settings allow the current network (its loadAsync); null allows all. */
    public final FlagManager uploadsAllowed;
    /** Runs when an upload waits for an unmetered network; may be null. */
    public Runnable wifiWaitCallback;
    /**
     * The tracker of the upload state the app shows (its UploadStateManager's), told how each run
     * with documents to send goes; may be null.
     */
    public UploadTracker uploadState;

    public UploadManager(ListeningExecutorService executor, UploadNotifier notifier, UploadQueue uploadQueue,
            PageUploadManager pageUploadManager, Uploader uploader, FileGenerator fileStore, SyncManager syncManager,
            PaperworkServiceStub channelStub, SettingsLoader loader, DocumentRepository2 pageStore,
            FlagManager uploadsAllowed) {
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
        this.uploadsAllowed = uploadsAllowed;
    }

    /**
     * Uploads what the document's pending upload asks for: its page images the server lacks
     * (PageUploadManager.uploadPages) and its PDF (SwitchAsyncCallable kind 9), which a request
     * with upload_file set (flipped) leaves out; once they are up its metadata is saved and its
     * upload marked done (ContinuationTask kind 14). A new document's request and one left by an
     * edit of its pages have upload_file cleared.
     */
    public final ListenableFuture uploadDocument(Document document) {
        List media = new ArrayList();
        media.add(pageUploadManager.uploadPages(document));
        CropSettings upload = document.cropSettings == null ? CropSettings.defaultInstance : document.cropSettings;
        if (!upload.flipped) {
            media.add(Futures.submitAsync(new SwitchAsyncCallable(this, document, 9), executor));
        }
        return FutureOperations.whenAllComplete(media).callAsync(new ContinuationTask(this, media, document, 14), executor);
    }

    /**
     * A document with no pending upload, after an upload run and sync (PageTask kinds 13 and 18):
     * its missing files (those of a document synced down) are made.
     */
    @Override
    public ListenableFuture process(Document document) {
        return ScanProtoUtils.hasMissingFile(document) ? fileStore.generateFiles(document.author)
                : Futures.immediateFuture(document);
    }

    /** Reloads the stored document (an OptionalValue of it) by id. */
    public final ListenableFuture syncDocument(Document document) {
        return syncManager.documentRepository.exportDocument(document.author);
    }

    /**
     * Uploads every document with a pending upload (uploadAll), when the upload settings allow the
     * current network; fails with "Waiting for Wifi" otherwise. The uploads are followed by a sync.
     */
    public final ListenableFuture triggerUpload() {
        ListenableFuture allowed = uploadsAllowed == null ? Futures.immediateFuture(true) : uploadsAllowed.loadAsync();
        ServiceDispatchFunction wifiCheck = new ServiceDispatchFunction(this, 2);
        ListenableFuture pending = Futures.transformAsync(
                Futures.transform(allowed, wifiCheck::invoke, executor), allowedNow -> uploadQueue.runUploads(), executor);
        return Futures.transformAsync(pending, documents -> {
            List waiting = new ArrayList();
            for (Object document : ((DocumentList) documents).documents) {
                if ((((Document) document).flags & 8) != 0) {
                    waiting.add(document);
                }
            }
            int total = waiting.size();
            AtomicInteger left = new AtomicInteger(total);
            reportProgress(total, left, 0);
            // Each pending document's upload (which, once sent, reports one document fewer left),
            // to the id of the document it is for.
            Map uploads = new LinkedHashMap();
            for (Object document : waiting) {
                ListenableFuture upload = Futures.transform(
                        Futures.submitAsync(new SwitchAsyncCallable(this, (Document) document, 8), executor),
                        sent -> {
                            reportProgress(total, left, 1);
                            return sent;
                        }, DirectExecutor.INSTANCE);
                uploads.put(upload, ((Document) document).author);
            }
            ListenableFuture run = new PageTask(this, 19).apply(uploads);
            if (uploadState != null && total > 0) {
                // At the run's end the upload state is complete (3), or failed (6) with the
                // documents left.
                Futures.addCallback(run, new FutureCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        uploadState.updateProgress(3, total);
                    }

                    @Override
                    public void onFailure(Throwable failure) {
                        uploadState.updateProgress(6, total);
                    }
                }, DirectExecutor.INSTANCE);
            }
            return run;
        }, executor);
    }

    /**
     * Tells the upload state, when there is one and the run has documents to send, that sent more
     * of them are sent: the run is in progress (state 4) with the documents still left.
     */
    private synchronized void reportProgress(int total, AtomicInteger left, int sent) {
        int remaining = left.addAndGet(-sent);
        if (uploadState != null && total > 0) {
            uploadState.setUploadedItem(total, remaining, AbsentOptional.INSTANCE);
        }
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

    /** The documents uploads are looked for in. */
    public interface UploadQueue {
        /** Resolves to the list (a DocumentList) of the documents, those with a pending upload among them. */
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
