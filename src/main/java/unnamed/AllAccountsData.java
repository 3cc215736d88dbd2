/*
 * Supplies the data for one fixed key in two modes, chosen by the constructor's int. Kind 0 reads
 * through the owner holder's RenameFragmentPeer and maps its task result with a DataFunction;
 * asFuture also builds an optional-long view and joins both futures on the dependency executor.
 * Any other kind delegates load to the dependency peer's fetchName, and asFuture joins that peer's
 * task with the owner's load.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AllAccountsData implements AccountData {
    /**
     * Kind 0 casts dependency to an Executor and other kinds cast it to a RenameFragmentPeer, so
     * the kind must match the constructor used, or the cast fails at call time.
     */
    private final int kind;
    private final Object dependency;
    private final Object owner;

    public AllAccountsData(ConfigHolder owner, RenameFragmentPeer dependency, int _override, byte[] unused, byte[] unused_1, byte[] unused_2) {
        this.kind = _override;
        this.owner = owner;
        this.dependency = dependency;
    }

    public AllAccountsData(ConfigHolder owner, Executor dependency, int _override, byte[] unused, byte[] unused_1) {
        this.kind = _override;
        this.owner = owner;
        this.dependency = dependency;
    }

    @Override // unnamed.AccountData
    public final ListenableFuture load() {
        switch (this.kind) {
            case 0:
                ConfigHolder configHolder = (ConfigHolder) this.owner;
                Object value = configHolder.value;
                ExceptionMode exceptionMode = ExceptionMode.I_AM_THE_FRAMEWORK;
                // The direct executor runs the mapping on whichever thread completes the task.
                return FutureOperations.transformAsync(((RenameFragmentPeer) value).runTask(exceptionMode), new DataFunction(configHolder, 20, null, null), DirectExecutor.INSTANCE);
            default:
                return ((RenameFragmentPeer) this.dependency).fetchName();
        }
    }

    @Override // unnamed.AccountData
    public final DataFuture asFuture() {
        switch (this.kind) {
            case 0:
                ConfigHolder configHolder = (ConfigHolder) this.owner;
                Object value = configHolder.value;
                ExceptionMode exceptionMode = ExceptionMode.I_AM_THE_FRAMEWORK;
                ListenableFuture future1 = FutureOperations.transformAsync(((RenameFragmentPeer) value).runTask(exceptionMode), new DataFunction(configHolder, 20, null, null), DirectExecutor.INSTANCE);
                Object value2 = ((ConfigHolder) this.owner).value;
                ExceptionMode exceptionMode2 = ExceptionMode.I_AM_THE_FRAMEWORK;
                ListenableFuture future2 = FutureOperations.transform(((RenameFragmentPeer) value2).runTask(exceptionMode2), ValueConverter.OPTIONAL_LONG_VALUE, DirectExecutor.INSTANCE);
                // whenAllComplete waits for both futures even if one fails, so the callable sees
                // each outcome; the callable runs on the dependency executor.
                return DataFuture.wrap(FutureWrapper.wrap(Futures.whenAllComplete(future1, future2).call(Propagation.wrapCallableWithTrace(new SwitchCallable(future1, future2, 14)), (Executor) this.dependency)));
            default:
                Object obj = this.dependency;
                ExceptionMode exceptionMode3 = ExceptionMode.I_AM_THE_FRAMEWORK;
                ListenableFuture future3 = ((RenameFragmentPeer) obj).runTask(exceptionMode3);
                ListenableFuture future4 = ((ConfigHolder) this.owner).load();
                // In this branch the join callable runs on the completing thread instead of on an
                // executor.
                return DataFuture.wrap(FutureWrapper.wrap(Futures.whenAllComplete(future3, future4).call(Propagation.wrapCallableWithTrace(new SwitchCallable(future3, future4, 8)), DirectExecutor.INSTANCE)));
        }
    }

    @Override // unnamed.AccountData
    public final Object key() {
        // The key is a constant, so every instance reports the same key whatever its kind.
        return "com.google.apps.tiktok.account.data.AllAccounts";
    }
}
