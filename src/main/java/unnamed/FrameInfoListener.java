package unnamed;

/** Told when the shape of the camera frames changes; frameInfo holds the latest one. */
public abstract class FrameInfoListener {
    public FrameInfo frameInfo;

    public abstract void onFrameInfoChanged();
}
