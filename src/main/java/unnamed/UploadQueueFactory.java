package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Provides the account's queue of uploads waiting to run (UploadManager.UploadQueue): documents
 * are queued with enqueue, and runUploads hands over and empties the queue. One queue per factory.
 */
public final class UploadQueueFactory implements Factory<UploadManager.UploadQueue> {
    /** The queued uploads, in the order they were queued; a document is queued once. */
    public static final class Queue implements UploadManager.UploadQueue {
        private final List<Object> documents = new ArrayList<>();

        public synchronized void enqueue(Object document) {
            if (!documents.contains(document)) {
                documents.add(document);
            }
        }

        @Override
        public synchronized ListenableFuture runUploads() {
            ImmutableList<Object> queued = ImmutableList.copyOf(documents);
            documents.clear();
            return Futures.immediateFuture(queued);
        }
    }

    public final Provider lightweightExecutor;
    public final Provider frameCallbackHandler;
    public final Provider uploadPreferences;
    public final Provider backgroundExecutor;
    public final Provider uploadCounter;
    public final Provider uploadPolicy;
    private Queue queue;

    public UploadQueueFactory(Provider lightweightExecutor, Provider frameCallbackHandler, Provider uploadPreferences,
                              Provider backgroundExecutor, Provider uploadCounter, Provider uploadPolicy) {
        this.lightweightExecutor = lightweightExecutor;
        this.frameCallbackHandler = frameCallbackHandler;
        this.uploadPreferences = uploadPreferences;
        this.backgroundExecutor = backgroundExecutor;
        this.uploadCounter = uploadCounter;
        this.uploadPolicy = uploadPolicy;
    }

    @Override
    public synchronized Queue get() {
        if (queue == null) {
            queue = new Queue();
        }
        return queue;
    }
}
