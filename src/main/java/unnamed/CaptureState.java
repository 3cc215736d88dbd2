/*
 * Holds a single mutable enabled flag read by the capture screen's code.
 */
package unnamed;

public final class CaptureState {
    public boolean enabled;
}
