package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.settings.SettingsFragment;

/**
 * Base class for {@link SettingsFragment}.
 */
public abstract class SettingsFragmentBase extends PreferenceHost implements ComponentGenerated {
  private ContextWrapper contextWrapper;
  private boolean wrapperIsLocal;
  /**
   * volatile pairs with the double-checked lock below, so a single manager is created and
   * published fully built.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Subclasses must override this; the body here throws NullPointerException.
   */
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

  /**
   * Only the first call does anything. The cast fails immediately unless this is a
   * SettingsFragment.
   */
  protected final void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
      SettingsFragment object = (SettingsFragment) this;
    }
  }

  /**
   * Created lazily and then kept. The isLocal flag reflects the base context at creation time.
   */
  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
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
    // A retained fragment re-attached to another activity fails here, because the cached wrapper
    // still points at the earlier activity.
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
    // Returns null when detached, unless the base context was flagged local when the wrapper was
    // built.
    if (super.getContext() == null && !wrapperIsLocal) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
