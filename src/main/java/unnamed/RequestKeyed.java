package unnamed;

/**
 * A camera object (a capture request or a frame image) with a value key, so that wrappers of the
 * same underlying object are found again in maps.
 */
public interface RequestKeyed {
    Holder getKey();
}
