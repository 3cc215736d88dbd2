/*
 * Gives the zero-state fragment a dependency component that is built lazily, along with a wrapped
 * context. Each onAttach overload first makes sure the context wrapper exists and then calls
 * inject, which builds the component through generatedComponent at most once per instance. The
 * manager is created with double-checked locking on componentLock. The subclass's getContext
 * builds its LocalizedContext around the wrapper this class returns.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Base class for the search zero state fragment. */
class SearchZeroStateFragmentBase extends LegacyFragment implements ComponentGenerated {
  private ContextWrapper contextWrapper;
  private boolean wrapperIsLocal;
  /**
   * It is volatile so that the check made outside the lock in generatedComponent sees a manager
   * another thread has fully written.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Once set, this keeps a later attach from repeating injection.
   */
  private boolean injected = false;

  protected ComponentManager createComponentManager() {
    throw null;
  }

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

  public SearchZeroStateFragmentBase() {
  }

  protected final void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
      SearchZeroStateFragment object = (SearchZeroStateFragment) this;
    }
  }

  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
      // This is stored together with the wrapper so that getContext can still return the wrapper
      // after the superclass context becomes null.
      wrapperIsLocal = ComponentUtils.isLocal(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory viewModelProvider = super.getDefaultViewModelProviderFactory();
    return FactoryWrapper.wrap(this, viewModelProvider);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is accepted only with the activity the existing wrapper was built on,
    // because ensureContextWrapper never replaces the wrapper.
    ComponentUtils.checkTrue(wrapper == null || ComponentManager.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !wrapperIsLocal) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
