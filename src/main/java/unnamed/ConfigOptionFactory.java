package unnamed;

/** The binding of an optional configuration: optional() is absent when it is not configured. */
public interface ConfigOptionFactory extends InstanceProvider<OptionalValue> {
    OptionalValue optional();

    @Override
    default OptionalValue get() {
        return optional();
    }
}
