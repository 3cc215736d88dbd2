package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One AsyncFunction for several chained steps; kind picks the step, and target must be the type
 * that step casts it to.
 *
 * <p>Kinds 8, 9 and 10 are steps of a SignalReader's read (ProcessingCallable kinds 3 and 4):
 * 9 reads once the uri is known, 8 reads again after the error handler's retry step finished, and
 * 10 takes what the error handler settled on as the read's result. Kinds 17 and 18 are the steps of
 * a RenameFragmentPeer run after the accounts of its sources were gathered (ProcessingCallable
 * kind 7): 17 passes the accounts on, 18 records the run (startRename), as the branch with no
 * sources does at once.
 */
public final class DispatchTask implements AsyncFunction {
  private final int kind;
  public final Object target;

  public DispatchTask(SignalReader reader, int kind) {
    this.kind = kind;
    this.target = reader;
  }

  /** The byte[] only selects this overload; it is ignored. */
  public DispatchTask(RenameFragmentPeer peer, int kind, byte[] unused) {
    this.kind = kind;
    this.target = peer;
  }

  @Override
  public final ListenableFuture apply(Object input) throws Exception {
    switch (kind) {
      case 8:
      case 9:
        // The uri is known (9) or the retry's preparation is done (8): read the content.
        return new ProcessingCallable((SignalReader) target, 4).call();
      case 10:
        return Futures.immediateFuture(input);
      case 17:
        return Futures.immediateFuture(input);
      case 18:
        return ((RenameFragmentPeer) target).startRename();
      default:
        throw new IllegalStateException("Unknown DispatchTask kind " + kind);
    }
  }
}
