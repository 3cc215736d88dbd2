/*
 * One FutureCallback class that serves several callers, picking its behaviour from kind and
 * casting target to the type that behaviour needs. Kind 0 writes failures to the Android log with
 * target as the message. Kind 1 invalidates account data on success. Kind 2 logs a deletion error
 * on failure and refreshes a time source on success. Kind 3 runs a completion callback only on
 * failure, and every other kind logs an upload result and, on failure, enqueues a worker.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.FutureCallback;

import com.google.common.util.concurrent.ListenableFuture;

import android.util.Log;

import java.util.Set;

public final class FutureCallback3 implements FutureCallback {
    /**
     * Must agree with the constructor used, or the cast of target in either method throws
     * ClassCastException.
     */
    private final int kind;
    final Object target;

    public FutureCallback3(UploadWorkManager uploadWorkManager, int i) {
        this.kind = i;
        this.target = uploadWorkManager;
    }

    public FutureCallback3(DocumentStore documentStore, int i) {
        this.kind = i;
        this.target = documentStore;
    }

    public FutureCallback3(String str, int i) {
        this.kind = i;
        this.target = str;
    }

    public FutureCallback3(CompletionTask completionTask, int i) {
        this.kind = i;
        this.target = completionTask;
    }

    public FutureCallback3(RenameFragmentPeer renameFragmentPeer, int i, byte[] bArr) {
        this.kind = i;
        this.target = renameFragmentPeer;
    }

    @Override // unnamed.FutureCallback
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                Log.e("MendelPackageState", (String) this.target, th);
                return;
            case 1:
                return;
            default:
                // Covers every kind other than 0 to 3, negatives included; the worker enqueue's
                // own failure is logged separately.
                LogHelper.logWithCause(UploadWorkManager.LOG.atSevere(), "Optimistic upload failed, scheduling worker", "com/google/area120/paperwork/android/storage/upload/UploadWorkManagerImpl$1", "onFailure", '+', "UploadWorkManagerImpl.java", th);
                FutureLogger.logFailure(((UploadWorkManager) this.target).scheduler.enqueueWorker(), "Error scheduling worker");
                return;
            case 2:
                LogHelper.logWithCause(DocumentStore.LOG.atSevere(), "Error deleting stack", "com/google/area120/paperwork/android/storage/StorageServiceImpl$3", "onFailure", '\u01c2', "StorageServiceImpl.java", th);
                return;
            case 3:
                // Runs only on failure; a null callback is skipped without error.
                Runnable runnable = ((CompletionTask) this.target).completionCallback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }

    @Override // unnamed.FutureCallback
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // For each WrapperHelper supplied by the peer's parent set, invalidates its
                // StoreHolder's all-accounts key, passing an already-completed null future.
                for (WrapperHelper wrapperHelper : (Set<WrapperHelper>) ((SetProvider) ((RenameFragmentPeer) this.target).parentId).get()) {
                    StoreHolder storeHolder = (StoreHolder) wrapperHelper.target;
                    ListenableFuture<Object> immediateFuture = Futures.immediateFuture(null);
                    storeHolder.invalidate(immediateFuture, "com.google.apps.tiktok.account.data.AllAccounts");
                    FutureLogger.logFailure(immediateFuture, "AvailableAccountsInvalidatedObserver failed");
                }
                return;
            case 2:
                ((DocumentStore) this.target).timeSource.refresh();
                return;
            case 3:
                return;
            default:
                // Any kind other than 0 to 3 logs the upload success at info level.
                UploadWorkManager.LOG.atInfo().withLogSite("com/google/area120/paperwork/android/storage/upload/UploadWorkManagerImpl$1", "onSuccess", 38, "UploadWorkManagerImpl.java").log("Optimistic upload succeeded");
                return;
        }
    }
}
