package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;


/**
 * The generated base of GalleryFragment: a ComponentFragmentBase whose component comes from the manager
 * createComponentHolder() makes; it keeps the state the wrapper
 * reads: its tracer, the registry Fragment drives (baseLifecycle; the wrapper's getLifecycle()
 * returns its traced mirror) and its parent fragment. The *Internal hooks run the plain Fragment
 * callbacks.
 */
public abstract class CaptureFragmentBase extends ComponentFragmentBase {
  protected final LifecycleRegistry baseLifecycle;

  protected CaptureFragmentBase() {
    baseLifecycle = (LifecycleRegistry) super.getLifecycle();
  }

  /** Makes the manager of this fragment's component. */
  protected abstract ComponentManager createComponentHolder();

  /** The wrapper's peer; it throws before the peer is built and after the wrapper is destroyed. */
  public abstract Object peer();

  /** The peer, under the name ValueSupplier gives it. */
  public Object getValue() {
    return peer();
  }

  @Override
  final ComponentManager newComponentManager() {
    return createComponentHolder();
  }

  /** The host's layout inflater, before this fragment's component wraps it. */
  protected final LayoutInflater baseLayoutInflater() {
    return super.onGetLayoutInflater(null);
  }

  protected final View prepareCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  protected final void createInternal(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  protected final void resumeInternal() {
    super.onResume();
  }

  protected final void destroyInternal() {
    super.onDestroy();
  }
}
