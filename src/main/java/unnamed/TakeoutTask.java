package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * A takeout request of an account, picked by kind. Kind 5: export every document of the account
 * to its Google Drive, which the Paperwork server does (PaperworkService/DriveTakeout). This build
 * has no connection to that server, so the request fails and the dialog shows its error state;
 * nothing is exported.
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
      case 5:
        return Futures.immediateFailedFuture(new IOException("Takeout needs the Paperwork server, which is not reachable"));
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
