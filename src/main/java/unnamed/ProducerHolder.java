package unnamed;

/**
 * Single-method source of an ict result, so a lambda can implement it.
 */
public interface ProducerHolder {
    ict produce();
}
