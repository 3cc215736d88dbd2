package unnamed;

/** The binding of a delay, in milliseconds; made in getDelay(). */
public interface DelayProvider extends InstanceProvider<Long> {
    long getDelay();

    @Override
    default Long get() {
        return getDelay();
    }
}
