package unnamed;

/** Which way a camera's lens faces (and so how its frames are oriented): back, front or external. */
public enum SensorInfo {
    BACK,
    FRONT,
    EXTERNAL
}
