/*
 * Runs a sync that wipes account data and, at the same time, processes the accounts store.
 * runWipeout submits its task through the execution sequencer on the background executor, so tasks
 * submitted through it run one after another. sync starts that task, chains two dispatcher steps
 * after the accounts store task, and finishes with a callable once both futures succeed.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ExecutionSequencer;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.TimeUnit;

public final class AccountsWipeout implements Synclet {
    public static final Logger5 LOGGER = Logger5.forClass("com/google/apps/tiktok/account/storage/WipeoutAccountsTask");
    /**
     * Thirty days in milliseconds: 30 × 86,400,000 = 2,592,000,000.
     */
    public static final long RETENTION_MILLIS = TimeUnit.DAYS.toMillis(30);
    private final ExecutionSequencer clock;
    private final ListeningExecutorService ioExecutor;
    public final ConfigHolder accountsFile;
    private final RenameFragmentPeer accountsStore;
    public final ListeningExecutorService backgroundExecutor;
    public final AccountSyncer syncer;
    public final ConfigHolder dataStore;

    public AccountsWipeout(ConfigHolder accountsFile, RenameFragmentPeer accountsStore, AccountSyncer syncer, ListeningExecutorService ioExecutor, ListeningExecutorService backgroundExecutor, ConfigHolder dataStore, ExecutionSequencer clock, byte[] unused, byte[] unused_1, byte[] unused_2, byte[] unused_3) {
        this.accountsFile = accountsFile;
        this.accountsStore = accountsStore;
        this.syncer = syncer;
        this.ioExecutor = ioExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.dataStore = dataStore;
        this.clock = clock;
    }

    public final ListenableFuture runWipeout() {
        return this.clock.submitAsync(Propagation.wrapCallable(new ProcessingCallable(this, 10)), this.backgroundExecutor);
    }

    @Override
    public final ListenableFuture sync() {
        ListenableFuture runWipeout = runWipeout();
        // The first dispatcher step runs on the background executor after the store task, and the
        // second runs on the io executor after the first; a failure at any stage fails
        // accountsTask.
        ListenableFuture accountsTask = Futures.transformAsync(Futures.transformAsync(FluentFuture.from(this.accountsStore.runTask(ExceptionMode.I_AM_THE_FRAMEWORK)), Propagation.wrapAsyncFunction(new TaskDispatcher(this, 7)), this.backgroundExecutor), Propagation.wrapAsyncFunction(new TaskDispatcher(this, 8)), this.ioExecutor);
        // whenAllSucceed fails as soon as either future fails, so the final callable runs only
        // when both the wipeout and the accounts tasks succeeded.
        return Futures.whenAllSucceed(runWipeout, accountsTask).call(Propagation.wrapCallableWithTrace(new SwitchCallable(runWipeout, accountsTask, 12)), this.ioExecutor);
    }
}
