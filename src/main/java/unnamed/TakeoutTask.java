package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A takeout request of an account, picked by kind. Kind 5: asks the app's server to export every
 * document of the account to its Google Drive (PaperworkService/DriveTakeout). Its result is the
 * one TakeoutCallback shows as "export started" (2); a failed request shows the error state.
 */
public final class TakeoutTask implements AsyncCallable {
  private final AccountContentClient client;
  private final int kind;

  /** The markers are never read. */
  public TakeoutTask(AccountContentClient client, int kind, Object unused1, Object unused2, Object unused3) {
    this.client = client;
    this.kind = kind;
  }

  @Override
  public ListenableFuture call() {
    switch (kind) {
      case 5: {
        MethodDescriptor method = (MethodDescriptor) PaperworkServiceDescriptor.driveTakeoutMethod;
        // Once the server has taken the request, the export has started (2).
        return Futures.transform(
            ClientCalls.futureUnaryCall(new Channel().newCall(method, null), EmptyMessage.DEFAULT_INSTANCE),
            answer -> 2, DirectExecutor.INSTANCE);
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
