package unnamed;

import java.util.concurrent.Executor;

/**
 * What the get-content screens check the client status with: the RPC channel of the content
 * service, the account, the peer that lists the account's documents, the executor and scope to run
 * on; and, for the back navigation, the activity and its avatar image loader.
 */
public final class GetContentPeerImpl {
  public final Object channel;
  public final AccountProcessor account;
  public final Object deletePeer;
  public final Executor executor;
  public final Object scope;
  public final Object imageLoader;
  public final Object activity;

  /** The markers are never read. */
  public GetContentPeerImpl(Object channel, AccountProcessor account, Object deletePeer,
      Executor executor, Object scope, byte[] marker, byte[] marker2) {
    this.channel = channel;
    this.account = account;
    this.deletePeer = deletePeer;
    this.executor = executor;
    this.scope = scope;
    this.imageLoader = null;
    this.activity = null;
  }

  public GetContentPeerImpl(Object imageLoader, Object activity) {
    this.channel = null;
    this.account = null;
    this.deletePeer = null;
    this.executor = null;
    this.scope = null;
    this.imageLoader = imageLoader;
    this.activity = activity;
  }
}
