/*
 * Gives a fragment a lazily created component and a wrapped context, and injects it when attached.
 * Both onAttach overloads build the context wrapper once and then call inject, which marks the
 * fragment injected, forces the component into being and casts itself to InjectedFragment.
 * generatedComponent obtains the manager from createComponentManager at most once, using
 * double-checked locking on componentLock. getContext and onGetLayoutInflater hand out wrapped
 * contexts instead of the host's own.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentFragment extends Fragment implements ComponentGenerated {

  private ContextWrapper componentContext;
  private boolean contextReady;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager only after it is
   * fully assigned.
   */
  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps the injection to a single pass per
   * fragment.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentUtils.wrapLifecycle(this, super.getDefaultViewModelProviderFactory());
  }

  public ComponentFragment() {}

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach passes because no wrapper exists yet; a later attach must come from the
    // same activity the wrapper was built around.
    ComponentUtils.checkArgument(
        wrappedContext == null || ComponentManager.unwrap(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext =
          ComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Records whether the base context was ready at wrapping time; getContext relies on this
      // once the host context is gone.
      contextReady = ComponentUtils.checkContextReady(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and it was not ready when wrapped; otherwise
    // the wrapper is returned, built on demand.
    if (super.getContext() == null && !contextReady) {
      return null;
    } else {
      ensureContextWrapper();
      return componentContext;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        ComponentManager.createInflaterContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  protected final void inject() {
    if (!injected) {
      // The flag is set before the component is requested, so any later call to inject returns at
      // once.
      injected = true;
      generatedComponent();
      // Fails fast if this fragment is not the expected injected subtype.
      InjectedFragment fragment = (InjectedFragment) this;
    }
  }
}
