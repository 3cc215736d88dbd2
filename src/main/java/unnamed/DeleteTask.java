package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A deletion submitted to an executor, picked by kind. Kind 3: the wipeout, which asks the app's
 * server (PaperworkService/Wipeout) to delete everything the account stored there. Once it has, the
 * dialog's callback disables the account, whose sync then clears its documents on the device
 * (AccountDocumentsWipeout).
 */
public final class DeleteTask implements AsyncCallable {
  private final AccountContentClient client;
  private final int kind;

  public DeleteTask(AccountContentClient client, int kind, Object unused1, Object unused2, Object unused3, Object unused4) {
    this.client = client;
    this.kind = kind;
  }

  @Override
  public ListenableFuture call() {
    switch (kind) {
      case 3: {
        MethodDescriptor method = (MethodDescriptor) PaperworkServiceDescriptor.wipeoutMethod;
        return ClientCalls.futureUnaryCall(new Channel().newCall(method, null), EmptyMessage.DEFAULT_INSTANCE);
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
