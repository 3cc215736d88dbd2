// Stand-in for the Play services owners-changed listener interface; off-device it is never called.
package unnamed;

/** Listens for changes of the device's Google accounts, as registered with Play services. */
public interface ResultProvider {
}
