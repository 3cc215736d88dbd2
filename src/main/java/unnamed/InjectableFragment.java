/*
 * Gives a fragment a lazily created component and a wrapped context. The component manager comes
 * from createComponentManager on the first call to generatedComponent, under double-checked
 * locking. Both onAttach overloads build the context wrapper once and then run inject, which
 * creates the component and requires the instance to be an InjectableFragmentInjector. getContext
 * returns the wrapper in place of the raw host context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Base fragment that lazily creates its component and wraps its context. */
class InjectableFragment extends Fragment implements ComponentGenerated {

  private ContextWrapper contextWrapper;
  /**
   * Set from isContextFixDisabled; when true, getContext keeps returning the wrapper even after
   * the fragment's own context is gone.
   */
  private boolean contextInjected;

  // The component manager is volatile for the double-checked locking below.
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Both onAttach overloads call inject, and this flag limits the work to the first of those
   * calls.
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

  /** Must be overridden by subclasses; the base class has no component manager. */
  protected ComponentManager createComponentManager() {
    throw null;
  }

  public InjectableFragment() {}

  private void initializeContext() {
    // The wrapper is made once and reused; a later attach keeps the first wrapper, which is why
    // onAttach(Activity) checks that it still wraps the same activity.
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = ComponentUtils.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment attached again to a different activity would still hold the old wrapper, so that
    // case fails here.
    ComponentUtils.checkState(
        contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not"
            + " be retained.");

    initializeContext();
    inject();
  }

  protected final void inject() {
    if (!injected) {
      injected = true;

      // Called for its side effect of creating the component manager; the returned component is
      // not kept.
      generatedComponent();
      // Throws ClassCastException unless this instance is an InjectableFragmentInjector.
      InjectableFragmentInjector injectedFragment = (InjectableFragmentInjector) this;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when the flag is false, there is no context to wrap, so null
    // is returned rather than a wrapper around null.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }
}
