package unnamed;

/** Options of the application state holder; the defaults track the state with nothing extra. */
public final class StateOptions {
    public StateOptions(byte[] unused) {
    }
}
