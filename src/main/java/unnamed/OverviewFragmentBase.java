package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;


/**
 * The generated base of OverviewFragment: a ComponentFragmentBase whose component comes from the manager
 * createComponentHolder() makes; it keeps the state the wrapper
 * and its peer read: the tracer, the registry Fragment drives (baseLifecycle; the wrapper's
 * getLifecycle() returns its traced mirror), the parent fragment and the view (rootView). The
 * *Internal hooks run the plain Fragment callbacks. getValue() and getPeer() give the peer.
 */
public abstract class OverviewFragmentBase extends ComponentFragmentBase {
  protected final LifecycleRegistry baseLifecycle;
  /** The view made by onCreateView, from onViewCreated until onDestroyView; else null. */
  public View rootView;

  protected OverviewFragmentBase() {
    baseLifecycle = (LifecycleRegistry) super.getLifecycle();
  }

  /** Makes the manager of this fragment's component. */
  protected abstract ComponentManager createComponentHolder();

  /** The fragment's peer, made on the first attach. */
  public abstract OverviewFragmentPeer peer();

  public final OverviewFragmentPeer getPeer() {
    return peer();
  }

  public Object getValue() {
    return peer();
  }

  /** Adopts the trace context of a traced parent. */
  public void setTraceContext(TraceContextRef root, boolean fromParent) {
    tracer.setTraceContext(root, fromParent);
  }

  @Override
  final ComponentManager newComponentManager() {
    return createComponentHolder();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.rootView = null;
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

  protected final void viewCreatedInternal(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.rootView = view;
  }

  protected final void startInternal() {
    super.onStart();
  }

  protected final void destroyInternal() {
    super.onDestroy();
  }
}
