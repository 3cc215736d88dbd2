package unnamed;

/**
 * The callback a camera config starts with (ComponentFactory kinds 14 and 18 put it in
 * CameraConfigBuilder.callback): no listener of its own, so the config reports to nobody until a
 * caller sets another callback.
 */
public enum DefaultCallback {
    INSTANCE
}
