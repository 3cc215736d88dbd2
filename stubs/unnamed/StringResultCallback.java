// Stands in for Play services measurement's string result receiver (the app-instance-id reply).
package unnamed;

/** Receives one string result from the measurement service (null when there is none). */
public interface StringResultCallback {
    void onResult(String value);
}
