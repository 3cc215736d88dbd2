package unnamed;

/**
 * The app component's face towards the caches it owns. It declares nothing itself: the cache
 * bindings are reached through the component's other entry points.
 */
public interface CacheComponent {
}
