package unnamed;

import java.util.concurrent.Executor;

/**
 * The peer of the feedback dialog (its fragment, the account content client that builds the
 * dialog and the app helper that wraps its listeners), and, made the other way, the client that
 * asks the server for suggested key/values through its RPC stub.
 */
public final class FeedbackPeer {
  public final Object fragment;
  public final Object contentClient;
  public final Object appHelper;
  /** The RPC stub of the key/value suggestion client. */
  public final Object stub;
  public final Executor executor;
  public final Object dispatchPolicy;

  /** The feedback dialog's peer. The markers are never read. */
  public FeedbackPeer(FeedbackDialogFragment fragment, AccountContentClient contentClient,
      AppHelper appHelper, byte[] marker, byte[] marker2) {
    this.fragment = fragment;
    this.contentClient = contentClient;
    this.appHelper = appHelper;
    this.stub = null;
    this.executor = null;
    this.dispatchPolicy = null;
  }

  /** The key/value suggestion client. The marker is never read. */
  public FeedbackPeer(Object stub, Executor executor, Object dispatchPolicy, byte[] marker) {
    this.fragment = null;
    this.contentClient = null;
    this.appHelper = null;
    this.stub = stub;
    this.executor = executor;
    this.dispatchPolicy = dispatchPolicy;
  }
}
