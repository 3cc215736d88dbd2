package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;


/**
 * The generated base of CaptureFragment: a ComponentFragmentBase whose component comes from the manager
 * getPeerContext() makes; it keeps the wrapper's state that
 * CaptureFragment reads: its tracer, its peer, the destroyed flag, its localized context, the
 * fragment's own lifecycle registry, its parent fragment and its view. The baseOn* hooks run the
 * plain Fragment callbacks.
 */
public abstract class BaseCaptureFragment extends ComponentFragmentBase {
  protected CaptureFragmentPeer peer;
  protected boolean destroyed;
  protected Context wrappedContext;
  /** The registry that Fragment drives through the lifecycle states. */
  protected final LifecycleRegistry lifecycleRegistry;
  /** The view made by onCreateView, from onViewCreated until onDestroyView; else null. */
  public View view;

  protected BaseCaptureFragment() {
    lifecycleRegistry = (LifecycleRegistry) super.getLifecycle();
  }

  /** Makes the manager of this fragment's component. */
  protected abstract ComponentManager getPeerContext();

  /** The registry that mirrors this fragment's lifecycle inside trace sections. */
  public abstract LifecycleRegistry getObserverRegistry();

  @Override
  final ComponentManager newComponentManager() {
    return getPeerContext();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.view = view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.view = null;
  }

  protected final void baseOnCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  protected final View baseOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  protected final void baseOnStart() {
    super.onStart();
  }

  protected final void baseOnResume() {
    super.onResume();
  }

  protected final void baseOnPause() {
    super.onPause();
  }

  protected final void baseOnDestroy() {
    super.onDestroy();
  }
}
