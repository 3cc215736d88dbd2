/*
 * Creates the work for a background worker. It waits on the listener holder's future and maps it
 * with an ArgBoundFunction. It then waits for every future in a shared list and finishes with
 * SwitchFunction.FUNCTION_3.
 */
package unnamed;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Creates the sync work run by a worker. */
public final class SyncWorker implements WorkerCreator {
  public final ListeningExecutorService listeningExecutor;
  public final Executor executor;
  public final PaperworkServiceStub channelFactory;
  public final ListenerHolder listenerHolder;

  public SyncWorker(
          ListeningExecutorService listeningExecutor,
          Executor executor,
          PaperworkServiceStub channelFactory, ListenerHolder peer) {
    this.listeningExecutor = listeningExecutor;
    this.executor = executor;
    this.channelFactory = channelFactory;
    this.listenerHolder = peer;
  }

  @Override
  public final ListenableFuture create(WorkerParameters params) {
    List list = new ArrayList();
    // The same list instance goes to the ArgBoundFunction here and to whenAllSucceed below.
    list.add(FutureOperations.transform(this.listenerHolder.get(), new ArgBoundFunction(this, list, 15), this.listeningExecutor));
    // Once all futures in the list succeed, the combined value is null, which FUNCTION_3 then maps
    // on the listening executor.
    return FutureOperations.transform(FutureOperations.whenAllSucceed(list).call(Callables.returning(null), DirectExecutor.INSTANCE),
            SwitchFunction.FUNCTION_3, this.listeningExecutor);
  }

}
