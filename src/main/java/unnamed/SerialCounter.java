package unnamed;

/**
 * The next serial number of a FrameRequest. Callers read and increment count while holding the
 * lock of SerialCounter.class.
 */
public final class SerialCounter {
    public static int count;

    private SerialCounter() {}
}
