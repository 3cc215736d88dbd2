package unnamed;

/**
 * An activity that keeps its component in a ComponentManager: its component is the one the
 * manager makes (the same instance every time). component() is the older name.
 */
public interface HasComponentManager extends ComponentGenerated {
  ComponentManager componentManager();

  @Override
  default Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  default Object component() {
    return generatedComponent();
  }
}
