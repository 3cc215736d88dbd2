package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * A deletion submitted to an executor, picked by kind. Kind 3: the wipeout, which asks the
 * Paperwork server (PaperworkService/Wipeout) to delete everything the account stored there. This
 * build has no connection to that server, so the request fails and the dialog shows its error
 * state; nothing is deleted.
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
      case 3:
        return Futures.immediateFailedFuture(new IOException("Wipeout needs the Paperwork server, which is not reachable"));
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
