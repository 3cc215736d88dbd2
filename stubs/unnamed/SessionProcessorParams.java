// Stand-in for the camera library's session processor parameters (the threads a capture session's processing runs on).
package unnamed;

/** What a SessionProcessor runs with: the name of its processing thread. */
public final class SessionProcessorParams {
    public final String threadName;

    public SessionProcessorParams(String threadName) {
        this.threadName = threadName;
    }
}
