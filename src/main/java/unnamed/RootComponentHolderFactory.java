package unnamed;

/** The binding of the root logger (a ComponentHolder); made in get(). */
public interface RootComponentHolderFactory extends InstanceProvider<ComponentHolder> {
    @Override
    ComponentHolder get();
}
