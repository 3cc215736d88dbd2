/*
 * One closeable type covers several unsubscribe actions. kind selects the case in close, and first
 * and second hold its two operands as Object, cast back inside each case. Each constructor fixes
 * which argument goes into which field, so each kind must come from the constructor its case
 * expects.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchCloseable implements NoThrowCloseable {
  private final int kind;
  public final Object second;
  public final Object first;

  @Override
  public void close() {
    switch (kind) {
      case 0: {
        DeferredObservable deferredObservable = (DeferredObservable) first;
        // getAndSet lets only the first close queue the task; any later close returns early.
        if (((AtomicBoolean) second).getAndSet(true)) {
          return;
        }
        deferredObservable.executor.execute(new DeferredTask(deferredObservable, 20));
        return;
      }
      case 1: {
        ((ConcurrentObservable) second).observers.remove(first);
            return;
      }

      case 2: {
        ListenerRegistry listenerRegistry = (ListenerRegistry) first;
        // The listener list is changed while holding the registry's monitor.
        synchronized (listenerRegistry) {
          listenerRegistry.listeners.remove(second);
        }
        return;
      }

      case 3: {
        DeviceInfo info = (DeviceInfo) first;
        synchronized (info) {
          ((List) info.entries).remove(second);
        }
        return;
      }

      case 4: {
        CameraOpenerGraph cameraOpenerGraph = (CameraOpenerGraph) second;
        CloseableGroup closableGroup = (CloseableGroup) first;
        // The group is closed by a task posted to the graph's handler, not on the thread calling
        // close.
        cameraOpenerGraph.handler.post(new CloseableGroupTask(closableGroup, 8));
        return;
      }

      case 5: {
        CallbackRegistry registry = CallbackRegistry.of((CameraOpenerGraph) first);
        synchronized (registry.callbacks) {
          registry.callbacks.remove(second);
        }
        return;
      }
      // Any other kind closes first and then second.
      default: {
        ((NoThrowCloseable) first).close();
        ((NoThrowCloseable) second).close();
        return;
      }
    }
  }

  public SwitchCloseable(NoThrowCloseable noThrowCloseable, NoThrowCloseable noThrowCloseable2, int i) {
    this.kind = i;
    this.first = noThrowCloseable;
    this.second = noThrowCloseable2;
  }

  public SwitchCloseable(ConcurrentObservable observable, ExecutingObserver runnable, int i) {
    this.kind = i;
    this.second = observable;
    this.first = runnable;
  }

  public SwitchCloseable(DeferredObservable deferredObservable, AtomicBoolean atomicBoolean, int i) {
    this.kind = i;
    this.first = deferredObservable;
    this.second = atomicBoolean;
  }

  public SwitchCloseable(ListenerRegistry listenerRegistry, ErrorListener errorListener, int i) {
    this.kind = i;
    this.first = listenerRegistry;
    this.second = errorListener;
  }

  public SwitchCloseable(CameraOpenerGraph cameraOpenerGraph, Runnable runnable, int i) {
    this.kind = i;
    this.first = cameraOpenerGraph;
    this.second = runnable;
  }

  public SwitchCloseable(DeviceInfo deviceInfo, Runnable runnable, int i, byte[] unused, byte[] unused2) {
    this.kind = i;
    this.first = deviceInfo;
    this.second = runnable;
  }

  /**
   * The graph goes into second and the group into first, which is the order case 4 reads them in.
   */
  public SwitchCloseable(CameraOpenerGraph cameraOpenerGraph2, CloseableGroup closeableGroup, int i5) {
    this.kind = i5;
    this.second = cameraOpenerGraph2;
    this.first = closeableGroup;
  }
}
