/*
 * Delivers camera lifecycle events, in order, to a changing set of listeners. Each of onOpened,
 * onDisconnected, onError and onClosed changes an integer state under lock, enqueues a dispatch
 * object and calls drainQueue. drainQueue delivers queued events outside the lock, from one thread
 * at a time. The last delivered event is kept so that addListener can replay it to a listener that
 * joins late. Disconnect and error both finish with onClosed, which releases the wrapped device
 * and the latch.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class CameraCallbackQueue implements CameraStateListener, NoThrowCloseable {
  /**
   * Last event taken from the queue; addListener replays it, so late listeners still learn the
   * outcome.
   */
  private CallbackDispatch currentDispatch;
  private CameraSessionInfo deviceHolder;

  public final Object lock = new Object();
  public final Set listeners = new HashSet();
  private final Queue pendingQueue = new LinkedList();

  private final CountDownLatch openLatch = new CountDownLatch(1);

  /**
   * 1 before any event; onOpened sets 2, onDisconnected 3, onError 4, onClosed 5. Only states 1
   * and 2 accept a further event, so at most one disconnect, error or close is ever queued.
   */
  private int state = 1;
  /**
   * True while one thread is draining; other callers only enqueue and leave delivery to that
   * thread.
   */
  private boolean dispatching = false;
  private boolean closeRequested;

  private final void drainQueue(boolean force) {
    synchronized (lock) {
      // Once any caller forces, this stays set, and listeners are cleared the next time the queue
      // empties, so no later event reaches them.
      closeRequested |= force;

      if (dispatching || pendingQueue.size() == 0) {
        return;
      }

      dispatching = true;
    }

    CallbackDispatch action;

    do {
      List snapshot;

      synchronized (lock) {
        if (pendingQueue.size() <= 0) {
          if (closeRequested) {
            listeners.clear();
          }

          dispatching = false;
          return;
        }

        action = (CallbackDispatch) pendingQueue.remove();

        currentDispatch = action;

        // Delivering from a copy lets listeners run without the lock, so other threads can enqueue
        // events or add listeners during delivery.
        snapshot = ImmutableList.copyOf(listeners);
      }

      for (int i = 0, size = snapshot.size(); i < size; i = i + 1) {
        CameraStateListener listener = (CameraStateListener) snapshot.get(i);
        action.dispatch(listener);
      }
    } while (action != null);
  }

  @Override
  public final void onClosed() {
    boolean shouldDispatch;
    boolean service;
    NoThrowCloseable device;

    synchronized (lock) {
      int flag = state;

      if (!(flag == 1) && state != 2) {
        shouldDispatch = false;
      } else {
        state = 5;
        pendingQueue.add(new DisconnectOrCloseDispatch(1));
        shouldDispatch = true;
      }

      // The holder is read and nulled under lock so only one caller closes the device. Closing
      // re-enters onClosed through CloseOnceCameraDevice, which then finds state 5 and a null
      // holder and only counts down the latch.
      device = deviceHolder;

      if (device != null) {
        deviceHolder = null;
        service = true;
      } else {
        service = false;
        device = null;
      }
    }

    if (shouldDispatch) {
      drainQueue(true);
    }

    if (service) {
      device.close();
    }

    // Counts down on every call; calls after the first leave the latch at zero.
    openLatch.countDown();
  }

  @Override
  public final void onDisconnected() {
    boolean shouldDispatch;

    synchronized (lock) {
      int flag = state;

      if (flag == 1 || state == 2) {
        state = 3;
        pendingQueue.add(new DisconnectOrCloseDispatch(0));
        shouldDispatch = true;
      } else {
        shouldDispatch = false;
      }
    }

    if (shouldDispatch) {
      drainQueue(true);
    }

    // onClosed now finds state 3, so no close event is queued and it only releases the device and
    // the latch; onError ends the same way with state 4.
    onClosed();
  }

  @Override
  public final void onError(CameraErrorCode error) {
    boolean shouldDispatch;

    synchronized (lock) {
      int flag = state;

      if (!(flag == 1) && state != 2) {
        shouldDispatch = false;
      } else {
        state = 4;
        pendingQueue.add(new ErrorOrOpenDispatch(error, 1));
        shouldDispatch = true;
      }
    }

    if (shouldDispatch) {
      drainQueue(true);
    }

    onClosed();
  }

  public final void addListener(CameraStateListener listener) {
    CallbackDispatch priorAction;

    synchronized (lock) {
      int flag = state;

      // Listeners are kept only before a terminal state, but in any state the last delivered event
      // is replayed straight to this listener, outside the lock.
      if (!(flag == 3 || state == 4) && state != 5) {
        listeners.add(listener);
      }

      priorAction = currentDispatch;
    }

    if (priorAction != null) {
      priorAction.dispatch(listener);
    }
  }

  @Override
  public final void close() {
    onClosed();
  }

  @Override
  public void onOpened(CameraSessionInfo device) {
    boolean shouldDrain = false;
    boolean release = false;

    synchronized (lock) {
      // An open that arrives after any earlier event is refused: the raw device is closed and
      // onClosed runs with its usual state checks.
      if (!(state == 1)) {
        shouldDrain = false;
        release = true;
      } else {
        state = 2;
        // The wrapper makes a later close of the device report back to this queue's onClosed.
        deviceHolder = new CloseOnceCameraDevice(device, this);
        pendingQueue.add(new ErrorOrOpenDispatch(deviceHolder, 0));
        shouldDrain = true;
        release = false;
      }
    }

    if (shouldDrain) {
      // Not forced, so listeners stay registered for a later disconnect, error or close.
      drainQueue(false);
    }

    if (release) {
      if (device != null) {
        device.close();
      }

      onClosed();
    }
  }
}
