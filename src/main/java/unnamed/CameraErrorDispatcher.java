package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reports a camera error to every camera state listener added to it. */
public final class CameraErrorDispatcher {
  private final List<CameraStateListener> listeners = new CopyOnWriteArrayList<>();

  public final void addListener(CameraStateListener listener) {
    this.listeners.add(listener);
  }

  public final void removeListener(CameraStateListener listener) {
    this.listeners.remove(listener);
  }

  public final void reportError(CameraErrorCode error) {
    for (CameraStateListener listener : this.listeners) {
      listener.onError(error);
    }
  }
}
