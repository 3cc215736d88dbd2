/*
 * Base fragment that lazily creates a component manager and wraps the host context for injection.
 * Either onAttach overload builds the context wrapper once and then requests the component once,
 * and getContext hands out that wrapper. Subclasses must override createInjector, because the base
 * version throws.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectingFragment3 extends LegacyFragment implements ComponentGenerated {
  public InjectingFragment3() {}

  private final Object componentLock = new Object();

  private volatile ComponentManager injector;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field creates the injector at most once across
    // threads.
    if (injector == null) {
      synchronized (componentLock) {
        if (injector == null) {
          injector = createInjector();
        }
      }
    }
    return injector.generatedComponent();
  }

  protected ComponentManager createInjector() {
    throw null;
  }

  private ContextWrapper contextWrapper;

  private boolean usesContextWrapper;

  private final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.create(super.getContext(), this);
      usesContextWrapper = ComponentUtils.usesWrapper(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  /**
   * The injected flag makes repeated attaches skip the component lookup; the cast requires this
   * instance to be a SearchResultsFragment.
   */
  protected final void injectOnce() {
    if (!injected) {
      injected = true;
      generatedComponent();
      SearchResultsFragment fragment = (SearchResultsFragment) this;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Attaching again is accepted only for the same activity that the existing wrapper already
    // resolves to.
    ComponentUtils.checkArgument(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and the wrapper is not in use; otherwise the
    // wrapper is created on demand.
    if (super.getContext() == null && !usesContextWrapper) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
