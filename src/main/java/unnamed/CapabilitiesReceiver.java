package unnamed;

/** Receives the capabilities of a camera once they are known (DispatchRunnable2 kind 1). */
public interface CapabilitiesReceiver {
    void onCapabilities(CameraCapabilities capabilities);
}
