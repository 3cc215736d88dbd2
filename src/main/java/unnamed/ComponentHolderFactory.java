package unnamed;

/** The binding of the camera's logger (a ComponentHolder); made in get(). */
public interface ComponentHolderFactory extends InstanceProvider<ComponentHolder> {
    @Override
    ComponentHolder get();
}
