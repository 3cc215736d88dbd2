package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 9, picked by the constructor:
 * <ul>
 *   <li>(SyncRequestHandler): the first step of a new sync task, taking the session's config; the
 *       next step (StepFunction kind 1) reads the session itself, so the value is only passed on;
 *   <li>(AccountSyncManager, account, status): syncs the account, for the state its status record
 *       asks, once the sequencer barrier before it is done.
 * </ul>
 * It serves both as a Function and as an AsyncFunction, so apply always gives a future.
 */
public final class SyncFunction implements Function, AsyncFunction {
    private final int kind;
    private final Object target;
    private final AccountProcessor account;
    private final StatusProto status;

    public SyncFunction(SyncRequestHandler handler, int kind) {
        this.kind = kind;
        this.target = handler;
        this.account = null;
        this.status = null;
    }

    public SyncFunction(AccountSyncManager manager, AccountProcessor account, StatusProto status, int kind) {
        this.kind = kind;
        this.target = manager;
        this.account = account;
        this.status = status;
    }

    @Override
    public ListenableFuture apply(Object input) {
        if (target instanceof AccountSyncManager) {
            AccountSyncManager manager = (AccountSyncManager) target;
            return manager.syncAccount(account, AccountSyncManager.syncStateOf(status).state);
        }
        return Futures.immediateFuture(input);
    }
}
