package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;

/**
 * Ties a back callback to a lifecycle for a back dispatcher (the MultiHolder made with a Runnable:
 * its first is the deque of callbacks, newest last): the callback is in the deque while the
 * lifecycle is started, and is dropped for good when the lifecycle is destroyed. It does for
 * MultiHolder what androidx's own (private) LifecycleOnBackPressedCancellable does for
 * OnBackPressedDispatcher.
 */
public final class LifecycleBackCallback implements LifecycleEventObserver {
  private final MultiHolder dispatcher;
  private final Lifecycle lifecycle;
  private final OnBackPressedCallback callback;

  public LifecycleBackCallback(MultiHolder dispatcher, Lifecycle lifecycle, OnBackPressedCallback callback) {
    this.dispatcher = dispatcher;
    this.lifecycle = lifecycle;
    this.callback = callback;
    lifecycle.addObserver(this);
  }

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    ArrayDeque callbacks = (ArrayDeque) dispatcher.first;
    if (event == Lifecycle.Event.ON_START) {
      callbacks.add(callback);
    } else if (event == Lifecycle.Event.ON_STOP) {
      callbacks.remove(callback);
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      callbacks.remove(callback);
      lifecycle.removeObserver(this);
    }
  }
}
