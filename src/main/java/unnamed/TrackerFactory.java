package unnamed;

/**
 * Makes the trackers that measure the image enhancement steps. ImageEnhancerFactory takes one but
 * does not use it yet, so it declares nothing.
 */
public interface TrackerFactory {
}
