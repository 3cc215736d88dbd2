package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Uninterruptibles;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Several small classes merged into one, told apart by how they are used:
 * <ul>
 *   <li>a call policy over an executor ({@code new DialogHolder(executor)}): runs a store's calls,
 *       either now (callTask) or on the executor (callAsync);
 *   <li>an account switcher: the account in use, the context and providers it works with, and
 *       switchAccount;
 *   <li>a flag client, whose flags come from the flag service's configuration snapshots;
 *   <li>a loading screen's state (setContentLoading).
 * </ul>
 */
public final class DialogHolder {
  private final Executor executor;
  /** The account in use. */
  public Object currentAccount;
  public Object context;
  public Object launcherProvider;
  public Object tracerProvider;
  private volatile boolean contentLoading;

  public DialogHolder(Executor executor) {
    this.executor = executor;
  }

  /** Runs the call now; its failure is thrown wrapped. */
  public final Object callTask(Callable call) throws ExecutionException {
    try {
      return call.call();
    } catch (Exception e) {
      throw new ExecutionException(e);
    }
  }

  /** Runs the call on the executor. */
  public final ListenableFuture callAsync(Callable call) {
    return Futures.submit(call, this.executor);
  }

  /** Runs the asynchronous call now and waits for its result; a failure is thrown wrapped. */
  public final Object callTask(AsyncCallable call) throws ExecutionException {
    ListenableFuture future;
    try {
      future = call.call();
    } catch (Exception e) {
      throw new ExecutionException(e);
    }
    return Uninterruptibles.getUninterruptibly(future);
  }

  /** Starts the asynchronous call on the executor. */
  public final ListenableFuture callAsync(AsyncCallable call) {
    return Futures.submitAsync(call, this.executor);
  }

  public final ListenableFuture submit(Callable call) {
    return callAsync(call);
  }

  /** Switches from one account to another for the named operation; done at once. */
  public final ListenableFuture switchAccount(AccountProcessor from, AccountProcessor to, String operation) {
    this.currentAccount = to;
    return Futures.immediateFuture(to);
  }

  /**
   * The flags of the config package name for the account (none: the device's own), from the flag
   * service's configuration snapshot, as the app's experiments read theirs.
   */
  public final ListenableFuture load(String name, AccountProcessor account) {
    return new RpcClient().getConfigurationSnapshot(name, account == null ? "" : String.valueOf(account.id));
  }

  public final void setContentLoading(boolean loading) {
    this.contentLoading = loading;
  }

  public final boolean isContentLoading() {
    return this.contentLoading;
  }
}
