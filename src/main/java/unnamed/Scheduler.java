package unnamed;

/**
 * Schedules the camera frame server's work for the capture screen (ViewfinderOutput keeps it):
 * a holds the frame server's session graph, from which CaptureFragmentPeer gets the component
 * builder of each new camera session.
 */
public final class Scheduler {
    public final Object a;

    public Scheduler(Object a) {
        this.a = a;
    }
}
