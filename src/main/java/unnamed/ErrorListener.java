/*
 * Single callback for a failure; ListenerRegistry and LogErrorListener implement it, and
 * CameraEngine receives one.
 */
package unnamed;

public interface ErrorListener {
    void onError(Throwable th);
}
