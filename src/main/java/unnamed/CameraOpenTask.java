/*
 * Opens one camera for a CameraOpenState and retries when an attempt fails. Each attempt runs
 * through attemptOpen with the current CameraCallbackQueue. A result of kind 2, or kind 3 on the
 * first attempt, is retried after a wait of up to 200 ms, which AvailabilityListener cuts short
 * when the camera becomes available, provided the retry fits in a 5000 ms budget. Closing the
 * state stops the retries. The final queue then replays its outcome to the state's listener, and
 * openDone is counted down whether the run ends normally or throws.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

public final class CameraOpenTask implements Runnable {
  public final CameraOpenState openState;

  @Override
  public final void run() {
    CameraOpenState state = openState;

    String cameraId = state.cameraId;

    if (cameraId.length() != 0) {
      "OpenCamera#".concat(cameraId);
    }

    try {
      long startTime = SystemClock.elapsedRealtime();
      // Budget for all attempts. With a start of 10,000 ms the deadline is 15,000, and a retry is
      // allowed only while now plus the 200 ms wait stays at or below it.
      long deadline = startTime + 5000;

      // Replaced by CAMERA_OPEN_TIMEOUT on a first-attempt timeout, or by the previous failure's
      // code once a retry starts.
      Object error = CameraErrorCode.CAMERA_ERROR_CODE_UNKNOWN;
      // Starts at kind 2 so the loop makes a first attempt; any other kind ends the loop at the
      // top check.
      Logger result = new Logger(2);
      CameraCallbackQueue callbackQueue = new CameraCallbackQueue();

      AvailabilityListener availabilityListener = new AvailabilityListener(state);

      // Registered for the whole loop and removed in the finally below, so waits are woken only
      // while this task runs.
      state.cameraManager.registerAvailabilityCallback(availabilityListener, state.handler);

      try {
        boolean closedBeforeOpen;

        // If the state is already closed, no attempt is made and the queue holds a close event for
        // the listener.
        synchronized (state.lock) {
          closedBeforeOpen = state.closed;
          if (closedBeforeOpen) {
            callbackQueue.onClosed();
          }
        }

        boolean isRetry = false;
        long attemptStart = startTime;

        while (!closedBeforeOpen) {
          if (result.kind != 2) {
            break;
          }

          // attemptStart is this attempt's start and startTime the start of the whole run; the
          // returned kind selects a branch below.
          result = state.attemptOpen(callbackQueue, isRetry, startTime, attemptStart);

          int kind = result.kind;

          // Kind 1 ends the loop; success on a retry is logged as a warning, success on the first
          // try as info.
          if (kind == 1) {
            if (isRetry) {
              String finalId = state.cameraId;
              StringBuilder sb5 = new StringBuilder(53 + String.valueOf(finalId).length());
              sb5.append("Camera device ");
              sb5.append(finalId);
              sb5.append(" was opened successfully after a retry.");
              Log.w("CAM_CameraDeviceOpener", sb5.toString());
            } else {
              String finalIdSuccess = state.cameraId;
              StringBuilder sb6 = new StringBuilder(39 + String.valueOf(finalIdSuccess).length());
              sb6.append("Camera device ");
              sb6.append(finalIdSuccess);
              sb6.append(" was opened successfully.");
              Log.i("CAM_CameraDeviceOpener", sb6.toString());
            }

            break;
          }

          if (kind == 4) {
            break;
          }

          // Kind 5 releases the state and reports an error: CAMERA_OPEN_TIMEOUT on the first
          // attempt, otherwise the code of the failure that caused the retry.
          if (kind == 5) {
            if (!isRetry) {
              error = CameraErrorCode.CAMERA_OPEN_TIMEOUT;
            }

            if (!isRetry) {
              CameraErrorCode.CAMERA_OPEN_TIMEOUT.description();
            }

            state.release();
            callbackQueue.onError((CameraErrorCode) error);
            break;
          }

          // Any other result ends the loop at the next kind check.
          if (kind != 2 && (kind != 3 || isRetry)) {
            continue;
          }

          // Only kind 2, or kind 3 on the first attempt, gets here; payload is the failure's error
          // code.
          Object errorCode = result.payload;
          Object detail = result.detail;

          // Resetting to kind 2 lets the loop run the retry; the break paths below end it in any
          // case.
          result = new Logger(2);

          // A close during the failed attempt stops retrying and reports close on the current
          // queue.
          synchronized (state.lock) {
            if (state.closed) {
              String str2 = state.cameraId;
              StringBuilder sb2 = new StringBuilder(35 + str2.length());
              sb2.append("Camera device ");
              sb2.append(str2);
              sb2.append("closed while retrying");
              Log.i("CAM_CameraDeviceOpener", sb2.toString());

              callbackQueue.onClosed();
              break;
            }
          }

          long elapsed = SystemClock.elapsedRealtime();
          int retryDelayMs = 200;
          long elapsedAfterDelay = elapsed + 200;

          // With a deadline of 15,000 and now at 14,900, 15,100 exceeds it, so the failure is
          // reported instead of retried.
          if (elapsedAfterDelay <= deadline) {
            try {
              synchronized (state.monitor) {
                String str4 = state.cameraId;

                StringBuilder sb3 = new StringBuilder(76 + String.valueOf(str4).length());

                sb3.append("Failed to open camera device ");
                sb3.append(str4);
                sb3.append(". Attempting retry in ");
                sb3.append(retryDelayMs);
                sb3.append(" milliseconds.");
                String msg = sb3.toString();
                Log.w("CAM_CameraDeviceOpener", msg);

                // Woken early when the camera becomes available again.
                state.monitor.wait(retryDelayMs);
              }
            } catch (InterruptedException e) {
              // Restores the interrupt status, then ends the run with the failure's error in a new
              // queue.
              Thread.currentThread().interrupt();
              state.release();
              CameraCallbackQueue interruptedQueue = new CameraCallbackQueue();
              interruptedQueue.onError((CameraErrorCode) errorCode);
              callbackQueue = interruptedQueue;
              break;
            }

            // Checked again because a close can arrive during the wait.
            synchronized (state.lock) {
              if (state.closed) {
                String str6 = state.cameraId;
                StringBuilder sb4 = new StringBuilder(35 + String.valueOf(str6).length());
                sb4.append("Camera device ");
                sb4.append(str6);
                sb4.append("closed while retrying");
                String msg2 = sb4.toString();
                Log.i("CAM_CameraDeviceOpener", msg2);

                callbackQueue.onClosed();
                break;
              }
            }

            // The failed attempt's queue is closed before it is replaced, and the failure's code
            // becomes the error reported if the retry times out.
            attemptStart = SystemClock.elapsedRealtime();
            callbackQueue.onClosed();
            callbackQueue = new CameraCallbackQueue();

            error = errorCode;
            isRetry = true;
            continue;
          }

          // No time for another retry: the state is released and a new queue carries the failure's
          // error code to the listener.
          state.release();
          CameraCallbackQueue finalQueue = new CameraCallbackQueue();
          finalQueue.onError((CameraErrorCode) errorCode);
          callbackQueue = finalQueue;
          break;
        }
      } finally {
        state.cameraManager.unregisterAvailabilityCallback(availabilityListener);
      }

      // addListener replays the queue's last event, so the listener gets the outcome even though
      // it joins after delivery.
      callbackQueue.addListener(state.stateListener);
    } catch (Throwable e) {
      // For any throwable, the listener is told the camera is closed and the throwable is
      // rethrown; openDone is still counted down.
      try {
        state.stateListener.onClosed();
        throw e;
      } finally {
        state.openDone.countDown();
      }
    }

    // Normal path; together with the catch above, openDone is counted down once either way.
    state.openDone.countDown();
  }

  public CameraOpenTask(CameraOpenState openState) {
    this.openState = openState;
  }
}
