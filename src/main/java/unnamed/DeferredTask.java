package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * A small task run on an observable's or a trace token's executor, picked by kind:
 * 16 forgets the trace an IntentTraceToken parked in Propagation.pendingTraces (if the receiver
 * has not taken it yet), 18 gives a CombinedObservable's observer the empty list (no sources),
 * 19 holds a DeferredObservable's publishing (values are parked while held), and 20 releases one
 * hold, publishing the parked value when the last hold is released.
 */
public final class DeferredTask implements Runnable {
  private final Object target;
  private final int kind;

  public DeferredTask(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 16: {
        long traceId = ((IntentTraceToken) target).traceId;
        synchronized (Propagation.pendingTraces) {
          Propagation.pendingTraces.remove(traceId);
        }
        return;
      }
      case 18:
        ((ValueObserver) target).onChanged(ImmutableList.of());
        return;
      case 19:
        ((DeferredObservable) target).pendingCount++;
        return;
      case 20: {
        DeferredObservable observable = (DeferredObservable) target;
        if (observable.pendingCount > 0) {
          observable.pendingCount--;
        }
        if (observable.pendingCount == 0 && observable.pendingValue != null) {
          Object parked = observable.pendingValue;
          observable.pendingValue = null;
          observable.setValue(parked);
        }
        return;
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
