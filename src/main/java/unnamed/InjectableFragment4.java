/*
 * Fragment base that builds its dependency component lazily and injects itself once when attached.
 * It wraps the host context through ComponentManager, returns that wrapper from getContext, and
 * takes its view-model factory from ComponentUtils.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragment4 extends ColorEnhanceWrapperBase implements ComponentGenerated {
  private ContextWrapper contextWrapper;
  private boolean usesLegacyContext;
  /**
   * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
   * built manager.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public InjectableFragment4() {
  }

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the manager is still null, and the second check stops two
    // threads from both creating it.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  private final void initializeContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded together with the wrapper; getContext reads it when the fragment's own context is
      // null.
      this.usesLegacyContext = ComponentUtils.retainsContext(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity root) {
    super.onAttach(root);
    // The wrapper is built only once, so attaching to a different activity fails here instead of
    // keeping a wrapper tied to the old one.
    ComponentUtils.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == root, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  protected final void inject() {
    // The flag ensures that repeated onAttach calls inject only once.
    if (!this.injected) {
      this.injected = true;
      generatedComponent();
      // Ensures this fragment is the type the component was generated for.
      ColorEnhanceControlsFragment fragment = (ColorEnhanceControlsFragment) this;
    }
  }

  @Override
  public void onAttach(Context stripes) {
    super.onAttach(stripes);
    initializeContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null when there is no context and the legacy flag is unset; otherwise it returns the
    // wrapper, created on demand.
    if (super.getContext() == null && !this.usesLegacyContext) {
      return null;
    }
    initializeContextWrapper();
    return this.contextWrapper;
  }
}
