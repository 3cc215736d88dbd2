package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer with one method per lifecycle event, each doing nothing unless overridden.
 * Added to an androidx Lifecycle it is told each event through onStateChanged.
 */
public interface LifecycleObserver extends LifecycleEventObserver {
  default void onCreate(LifecycleOwner owner) {}

  default void onStart(LifecycleOwner owner) {}

  default void onResume(LifecycleOwner owner) {}

  default void onPause(LifecycleOwner owner) {}

  default void onStop(LifecycleOwner owner) {}

  default void onDestroy(LifecycleOwner owner) {}

  @Override
  default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    switch (event) {
      case ON_CREATE:
        onCreate(source);
        break;
      case ON_START:
        onStart(source);
        break;
      case ON_RESUME:
        onResume(source);
        break;
      case ON_PAUSE:
        onPause(source);
        break;
      case ON_STOP:
        onStop(source);
        break;
      case ON_DESTROY:
        onDestroy(source);
        break;
      default:
        break;
    }
  }
}
