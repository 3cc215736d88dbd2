package unnamed;

/** The client of the capture session an activity works with. */
public interface SessionClient {
}
