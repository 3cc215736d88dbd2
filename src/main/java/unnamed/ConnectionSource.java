package unnamed;

/** The binding of the optional network connection a monitor reports through; absent when none. */
public interface ConnectionSource extends InstanceProvider<OptionalValue> {
    @Override
    OptionalValue get();
}
