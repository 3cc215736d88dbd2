/*
 * Receives camera2 capture events and routes them to per-request FrameCallbackHandler instances
 * held in a CaptureTracker. For a per-request event, the id comes from
 * RequestIdTracker.requestIdOf on a CaptureRequestKey, and the handler comes from the tracker's
 * callbacksByRequest map. Buffer loss and completion also mark that id finished in the tracker's
 * RequestIdTracker under its lock. Failures are handed whole to CaptureTracker.reportFailure, and
 * sequence events go to every registered handler. Each callback catches any Throwable and gives it
 * to FrameCallbackHandler.reportCallbackError instead of letting it propagate.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.Iterator;
import java.util.Map;

/**
 * A custom implementation of CameraCaptureSession.CaptureCallback.
 * This provides a listener for callbacks that occur during the lifecycle of a CameraCaptureSession.
 */
public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {

  /**
   * Source of request ids, handlers and the surface-to-stream lookup; the adapter keeps no other
   * state.
   */
  private final CaptureTracker holder;

  public CaptureCallbackAdapter(CaptureTracker holder, byte[] unused) {
    this.holder = holder;
  }

  @Override
  public final void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface targetSurface, long frame) {
    try {
      CaptureTracker holder = this.holder;
      // If no id is found the value is null, so the toString call throws NullPointerException,
      // which lands in the catch below.
      Long requestId = RequestIdTracker.requestIdOf(new CaptureRequestKey(request));
      requestId.toString();
      // Maps the lost buffer's Surface back to the stream handle the tracker registered for it.
      StreamHandle stream = (StreamHandle) ((Map) holder.streamsBySurface).get(targetSurface);
      NullChecks.checkNotNull(stream);
      FrameCallbackHandler callback = (FrameCallbackHandler) ((FrozenMap) holder.callbacksByRequest).get(requestId);
      NullChecks.checkNotNull(callback);
      callback.onBufferLost(stream, frame);
      // The id is finished under the requestIds lock and only after the handler was notified, so
      // the handler sees the loss before the id is released.
      synchronized (holder.requestIds) {
        Object requestIds = holder.requestIds;
        long id = requestId;
        ((RequestIdTracker) requestIds).markFinished(id);
        return;
      }
    } catch (Throwable e) {
      FrameCallbackHandler.reportCallbackError(e);
      return;
    }
  }

  @Override
  public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
    try {
      CaptureTracker holder = this.holder;
      CaptureRequestKey request1 = new CaptureRequestKey(request);
      TotalResult result1 = new TotalResult(result);
      Long requestId = RequestIdTracker.requestIdOf(request1);
      requestId.toString();
      FrameCallbackHandler callback = (FrameCallbackHandler) ((FrozenMap) holder.callbacksByRequest).get(requestId);
      NullChecks.checkNotNull(callback);
      callback.onCompleted(result1);
      synchronized (holder.requestIds) {
        Object requestIds = holder.requestIds;
        long id = requestId;
        ((RequestIdTracker) requestIds).markFinished(id);
        return;
      }
    } catch (Throwable e) {
      FrameCallbackHandler.reportCallbackError(e);
      return;
    }
  }

  @Override
  public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
    try {
      // The failure is wrapped in CaptureFailureInfo and passed on with the request; no id lookup
      // happens here.
      this.holder.reportFailure(new CaptureRequestKey(request), new CaptureFailureInfo(failure));
      return;
    } catch (Throwable e) {
      FrameCallbackHandler.reportCallbackError(e);
      return;
    }
  }

  @Override
  public final void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
    try {
      CaptureTracker holder = this.holder;
      CaptureRequestKey request1 = new CaptureRequestKey(request);
      CaptureResultWrapper result1 = new CaptureResultWrapper(partialResult);
      Long requestId = RequestIdTracker.requestIdOf(request1);
      Object requestIds = holder.requestIds;
      requestId.toString();
      FrameCallbackHandler callback = (FrameCallbackHandler) ((FrozenMap) holder.callbacksByRequest).get(requestId);
      NullChecks.checkNotNull(callback);
      callback.onProgressed(result1);
      Object requestIdsAfter = holder.requestIds;
      return;
    } catch (Throwable e) {
      FrameCallbackHandler.reportCallbackError(e);
      return;
    }
  }

  @Override
  public final void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
    try {
      CaptureTracker holder = this.holder;
      Object requestIds = holder.requestIds;
      Iterator iterator = ((FrozenMap) holder.callbacksByRequest).entrySet().readOnlyIterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        ((FrameCallbackHandler) entry.getValue()).onSequenceAborted((Long) entry.getKey(), sequenceId);
      }
      Object requestIdsAfter = holder.requestIds;
      return;
    } catch (Throwable e) {
      FrameCallbackHandler.reportCallbackError(e);
      return;
    }
  }

  @Override
  public final void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
    try {
      CaptureTracker holder = this.holder;
      Object requestIds = holder.requestIds;
      Iterator iterator = ((FrozenMap) holder.callbacksByRequest).entrySet().readOnlyIterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        ((FrameCallbackHandler) entry.getValue()).onSequenceCompleted((Long) entry.getKey(), sequenceId, frameNumber);
      }
      Object requestIdsAfter = holder.requestIds;
      return;
    } catch (Throwable e) {
      FrameCallbackHandler.reportCallbackError(e);
      return;
    }
  }

  @Override
  public final void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
    try {
      CaptureTracker holder = this.holder;
      Long requestId = RequestIdTracker.requestIdOf(new CaptureRequestKey(request));
      requestId.toString();
      CaptureTimestamp timestamp1 =
          new CaptureTimestamp(timestamp, frameNumber, ((RequestIdTracker) holder.requestIds).current());
      FrameCallbackHandler callback = (FrameCallbackHandler) ((FrozenMap) holder.callbacksByRequest).get(requestId);
      NullChecks.checkNotNull(callback);
      callback.onStarted(timestamp1);
      return;
    } catch (Throwable e) {
      FrameCallbackHandler.reportCallbackError(e);
      return;
    }
  }
}
