package unnamed;

/**
 * What CruProvider provides: the camera-side object made for a session's parameters (the
 * CharacteristicsReader of the session's camera).
 */
public interface Result {
}
