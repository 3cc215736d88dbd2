/*
 * Fragment base that wires in a generated component: on attach it wraps the host context once and
 * then triggers injection a single time by asking for the generated component. The component
 * manager comes from createComponentManager and is built lazily under a lock. getContext returns
 * the wrapped context instead of the raw host context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.storage.upload.ui.BackupReviewFragment;

public class InjectableFragment7 extends LegacyFragment implements ComponentGenerated {
  private boolean injected = false;

  private boolean isReady;
  private ContextWrapper baseContext;
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * Builds the wrapper only on first use, and records ComponentUtils.retainsContext at the same
   * moment; getContext consults that flag when the host context is null.
   */
  private void getValue() {
    if (baseContext == null) {
      baseContext = ComponentManager.create(super.getContext(), this);
      isReady = ComponentUtils.retainsContext(super.getContext());
    }
  }
  protected ComponentManager createComponentManager() {
    throw null;
  }

  protected final void injectIfNeeded() {
    // The flag makes repeated onAttach calls, through either overload, run injection only once.
    if (!injected) {
      injected = true;
      generatedComponent();
      BackupReviewFragment fragment = (BackupReviewFragment) this;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    getValue();
    injectIfNeeded();
  }

  // Creates the component manager once, with double-checked locking.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentUtils.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper baseContext = this.baseContext;
    // Reattaching is allowed only to the same activity: an existing wrapped context must resolve
    // to this activity, otherwise checkState fails with the given message.
    ComponentUtils.checkState(baseContext == null || ComponentManager.findActivity(baseContext) == activity,
          "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    getValue();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag unset, null is returned without creating a wrapper;
    // otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !isReady) {
      return null;
    } else {
      getValue();
      return baseContext;
    }
  }
}
