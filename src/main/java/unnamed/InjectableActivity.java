package unnamed;

/** Base activity that lazily creates its component. */
public class InjectableActivity extends BaseActivity implements HasComponent {

  // The component manager is volatile for the double-checked locking below.
  private volatile ComponentHolderBase componentManager;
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
  protected ComponentHolderBase createComponentManager() {
    throw null;
  }

  public InjectableActivity() {
    // Registered in the constructor, so every instance has this listener from the start.
    addListener(new OnCreateListener(this, 4));
  }

  @Override
  public final Lifecycle2 getViewModelFactory() {
    return ComponentUtils.wrapViewModelFactory(this, super.getViewModelFactory());
  }
}
