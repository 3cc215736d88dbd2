package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import com.google.area120.paperwork.android.capture.GalleryFragment;

/**
 * The generated base of GalleryFragment: builds the fragment's component once (from the manager
 * createComponentHolder() makes), wraps the host context with it, and keeps the state the wrapper
 * reads: its tracer, the registry Fragment drives (baseLifecycle; the wrapper's getLifecycle()
 * returns its traced mirror) and its parent fragment. The *Internal hooks run the plain Fragment
 * callbacks.
 */
public abstract class CaptureFragmentBase extends Fragment implements ComponentGenerated {
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  private boolean contextRetained;
  private boolean injected;

  protected final FragmentTracer tracer = new FragmentTracer(this);
  protected final LifecycleRegistry baseLifecycle;
  /** The parent fragment as of the last attach, or null for a fragment of the activity. */
  protected Fragment parentFragment;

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
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentHolder();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      contextRetained = ComponentUtils.retainsContext(super.getContext());
    }
  }

  /** Builds the component on the first attach; it must be a GalleryFragment's. */
  private void injectOnce() {
    if (!injected) {
      injected = true;
      generatedComponent();
      GalleryFragment fragment = (GalleryFragment) this;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentUtils.checkState(componentContext == null || ComponentManager.unwrapContext(componentContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    parentFragment = getParentFragment();
    ensureContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    parentFragment = getParentFragment();
    ensureContext();
    injectOnce();
  }

  /** The host context wrapped with this fragment's component, or null while detached. */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextRetained) {
      return null;
    }
    ensureContext();
    return componentContext;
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
