package unnamed;

/** Which thread checks the camera code runs with; the object graph picks one mode per build. */
public enum CameraThreadPolicy {
    MODE_A,
    MODE_B,
    MODE_C,
    MODE_D,
    MODE_E,
}
