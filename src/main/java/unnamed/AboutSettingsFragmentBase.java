/*
 * Gives a preference-host fragment a dependency component that is built lazily, along with a
 * wrapped context. Both onAttach overloads first make sure the context wrapper exists and then
 * call inject, which asks generatedComponent for the component once per instance. The component
 * manager is created with double-checked locking on componentLock, so threads that race to create
 * it all get the same manager. getContext returns the wrapper instead of the raw context, and the
 * default view-model factory is wrapped through FactoryWrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.settings.about.AboutSettingsFragment;

/**
 * Base class for {@link AboutSettingsFragment}.
 */
public abstract class AboutSettingsFragmentBase extends PreferenceHost implements ComponentGenerated {
  private ContextWrapper contextWrapper;
  private boolean wrapperIsLocal;
  /**
   * It is volatile so that the first null check, which runs outside the lock, sees a manager that
   * another thread has fully published.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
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

  protected final void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
      AboutSettingsFragment object = (AboutSettingsFragment) this;
    }
  }

  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
      // This is recorded once, with the wrapper, so that getContext can keep returning the wrapper
      // after the superclass context has become null.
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
    // A repeated attach passes only if the existing wrapper unwraps to this same activity, because
    // the wrapper is never rebuilt.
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
