package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Syncs the data the app keeps per account. A sync of one account asks every account store for
 * its part (storeProviders, DispatchingAsyncFunction kind 16), then every sync source
 * (sourcesProvider, AsyncTask2 kinds 11 and 12) and finally every listener (listenerProviders,
 * kind 17). Syncs started through syncAccount run one after another on the sequencer.
 */
public final class AccountSyncManager implements AccountSyncer {
    /** A sync source or listener: does its part of one sync request. */
    public interface Participant {
        ListenableFuture onSync(Object request);
    }

    /** The sync state of an account's status record. */
    public static final class SyncState {
        public final int state;

        SyncState(int state) {
            this.state = state;
        }
    }

    public final ExecutionSequencer sequencer = ExecutionSequencer.create();
    public final Executor executor;
    public final DelegateProvider storeProviders;
    public final DelegateProvider listenerProviders;
    public final DelegateProvider sourcesProvider;

    public AccountSyncManager(Executor executor, DelegateProvider storeProviders, DelegateProvider listenerProviders, DelegateProvider sourcesProvider) {
        this.executor = executor;
        this.storeProviders = storeProviders;
        this.listenerProviders = listenerProviders;
        this.sourcesProvider = sourcesProvider;
    }

    /** The state the account's status record asks its data to be synced to. */
    public static SyncState syncStateOf(StatusProto status) {
        return new SyncState(status.flags);
    }

    /** Queues a sync of account behind the syncs already started. */
    @Override
    public ListenableFuture syncAccount(AccountProcessor account, int reason) {
        return this.sequencer.submitAsync(() -> load(account, reason), this.executor);
    }

    /** Runs every sync source for account now; the future completes when all of them have. */
    public ListenableFuture load(AccountProcessor account, int reason) {
        Object request = SyncRequest.create(account, reason, ExceptionMode.I_AM_THE_FRAMEWORK);
        return loadAll(request, (Set) this.sourcesProvider.get()).call(() -> null, DirectExecutor.INSTANCE);
    }

    /** Starts every source on request; a source that throws gives a failed future in its place. */
    public static Futures.FutureCombiner loadAll(Object request, Set sources) {
        return Futures.whenAllComplete(start(request, sources));
    }

    /** Tells every listener about request, in the same way as loadAll. */
    public static Futures.FutureCombiner runListeners(Object request, Set listeners) {
        return Futures.whenAllComplete(start(request, listeners));
    }

    private static List<ListenableFuture<?>> start(Object request, Set participants) {
        List<ListenableFuture<?>> futures = new ArrayList<>(participants.size());
        for (Object participant : participants) {
            try {
                futures.add(((Participant) participant).onSync(request));
            } catch (RuntimeException e) {
                futures.add(Futures.immediateFailedFuture(e));
            }
        }
        return futures;
    }
}
