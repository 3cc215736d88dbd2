package unnamed;

import java.util.Map;

/**
 * The bookkeeping of the requests submitted to one capture session: the stream of each output
 * surface, the callback of each request id (a FrozenMap), and the ids still in flight (a
 * RequestIdTracker, also the lock for them). CaptureCallbackAdapter reads the fields; a request
 * ends with complete (or reportFailure), which tells its callback and marks its id finished.
 */
public final class CaptureTracker {
  /** Surface to StreamHandle. */
  public final Map streamsBySurface;
  /** Request id (Long) to FrameCallbackHandler, as a FrozenMap. */
  public final Object callbacksByRequest;
  /** The RequestIdTracker of the session. */
  public final Object requestIds;

  public CaptureTracker(Map streamsBySurface, Object callbacksByRequest, Object requestIds) {
    this.streamsBySurface = streamsBySurface;
    this.callbacksByRequest = callbacksByRequest;
    this.requestIds = requestIds;
  }

  /** The camera reported that the request failed. */
  public void reportFailure(CaptureRequestKey request, CaptureFailureInfo failure) {
    complete(request, failure);
  }

  /**
   * Ends a request: its callback hears of the failure (null when the request never reached the
   * camera, e.g. a submission that threw) and its id is marked finished.
   */
  public void complete(CaptureRequestKey request, CaptureFailureInfo failure) {
    Long requestId = RequestIdTracker.requestIdOf(request);
    if (requestId == null) {
      return;
    }
    FrameCallbackHandler callback = (FrameCallbackHandler) ((FrozenMap) callbacksByRequest).get(requestId);
    try {
      if (callback != null) {
        callback.onFailed(failure);
      }
    } finally {
      synchronized (requestIds) {
        ((RequestIdTracker) requestIds).markFinished(requestId);
      }
    }
  }
}
