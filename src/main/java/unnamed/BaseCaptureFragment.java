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

import com.google.area120.paperwork.android.capture.CaptureFragment;

/**
 * The generated base of CaptureFragment: builds the fragment's component once (from the manager
 * getPeerContext() makes), wraps the host context with it, and keeps the wrapper's state that
 * CaptureFragment reads: its tracer, its peer, the destroyed flag, its localized context, the
 * fragment's own lifecycle registry, its parent fragment and its view. The baseOn* hooks run the
 * plain Fragment callbacks.
 */
public abstract class BaseCaptureFragment extends Fragment implements ComponentGenerated {
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  private boolean contextRetained;
  private boolean injected;

  protected final FragmentTracer tracer = new FragmentTracer(this);
  protected CaptureFragmentPeer peer;
  protected boolean destroyed;
  protected Context wrappedContext;
  /** The registry that Fragment drives through the lifecycle states. */
  protected final LifecycleRegistry lifecycleRegistry;
  /** The parent fragment as of the last attach, or null for a fragment of the activity. */
  protected Fragment parentFragment;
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
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = getPeerContext();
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

  /** Builds the component on the first attach; it must be a CaptureFragment's. */
  private void injectOnce() {
    if (!injected) {
      injected = true;
      generatedComponent();
      CaptureFragment fragment = (CaptureFragment) this;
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

  /** The host's own context, not wrapped. */
  protected final Context getHostContext() {
    return super.getContext();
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
