/*
 * Single-method callback; StreamGroup.setIdleListener takes one.
 */
package unnamed;

public interface FrameCallback {
  void onComplete();
}
