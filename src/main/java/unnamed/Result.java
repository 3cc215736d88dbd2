package unnamed;

/** What CruProvider provides: the camera-side object made for a session's parameters. */
public interface Result {
}
