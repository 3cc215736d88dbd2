package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * What the helper-written generated fragment bases (BaseCaptureFragment, CaptureFragmentBase,
 * OverviewFragmentBase, PeerInjectedFragment) share: builds the fragment's component once (from the manager
 * newComponentManager() makes), injects on the first attach, wraps the host context with the
 * component, and keeps the tracer and the parent fragment as of the last attach. Each base adds
 * the names its own fragment reads.
 */
public abstract class ComponentFragmentBase extends Fragment implements ComponentGenerated {
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  private boolean contextRetained;
  private boolean injected;

  protected final FragmentTracer tracer = new FragmentTracer(this);
  /** The parent fragment as of the last attach, or null for a fragment of the activity. */
  protected Fragment parentFragment;

  ComponentFragmentBase() {}

  /** Makes the manager of this fragment's component (each base names it as its fragment does). */
  abstract ComponentManager newComponentManager();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = newComponentManager();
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

  /** Builds the component on the first attach. */
  private void injectOnce() {
    if (!injected) {
      injected = true;
      generatedComponent();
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
  public final Context getHostContext() {
    return super.getContext();
  }
}
