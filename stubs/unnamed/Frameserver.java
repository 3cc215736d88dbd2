// Stand-in for the camera library's frame server (the native server of the camera device's frames), which cannot be had in this build.
package unnamed;

/**
 * A running frame server, handed to a capture session when it opens. Without a camera device
 * none is ever opened; closing one stops it.
 */
public interface Frameserver extends NoThrowCloseable {
  @Override
  void close();
}
