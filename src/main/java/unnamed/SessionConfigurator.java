package unnamed;

/**
 * Configures the capture sessions the camera opens (CameraOpenerGraph hands it to each session it
 * opens). No member of it is called yet.
 */
public interface SessionConfigurator {
}
