package unnamed;

/** The binding of a double setting; made in get(). */
public interface DoubleProvider extends InstanceProvider<Double> {
    @Override
    Double get();
}
