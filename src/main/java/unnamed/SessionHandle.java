package unnamed;

/**
 * Names one camera session of the frame server (e.g. "FrameServer-0"). The session's shutdown
 * group logs its start and end under this name.
 */
public final class SessionHandle {
    public final String name;

    public SessionHandle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
