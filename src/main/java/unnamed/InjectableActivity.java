package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

/** Base activity that lazily creates its component. */
public class InjectableActivity extends AppCompatActivity implements ComponentGenerated {

  // The component manager is volatile for the double-checked locking below.
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  public boolean injectionDone = false;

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

  public InjectableActivity() {
    // Registered in the constructor, so every instance has this listener from the start.
    addOnContextAvailableListener(new OnCreateListener(this, 4));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
