/*
 * Base fragment that lazily creates its component manager, wraps its context for injection, and
 * injects once on first attach. Subclasses supply createComponentManager.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectingFragment extends LegacyFragment implements ComponentGenerated {

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper contextWrapper;
  private boolean hasParentContext;
  private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked twice, the second time under componentLock, so createComponentManager runs at
        // most once even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

  public InjectingFragment() {}

  private void ensureContextWrapper() {
    // Built once from the first available context, and hasParentContext is captured at that
    // moment.
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.wrap(super.getContext(), this);
      hasParentContext = ComponentUtils.isParentContext(super.getContext());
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
    // Fails when an earlier attach wrapped a different activity, which happens if the fragment is
    // retained across hosts.
    ComponentUtils.checkState(
        contextWrapper == null || ComponentManager.activityOf(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected final void inject() {
    // The flag makes repeat attaches skip injection. The first pass forces the component to be
    // built.
    if (!injected) {
      injected = true;
      generatedComponent();
      AuthRecoveryFragment fragment = (AuthRecoveryFragment) this;
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when detached and no parent context was recorded. Otherwise it returns the
    // wrapper, creating it if needed.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

}
