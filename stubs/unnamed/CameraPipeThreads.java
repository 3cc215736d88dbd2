// Stands in for the camera pipe library's threads holder (the camera device cannot be had in this build).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The camera pipe's threads: the scope its long-running loops are launched in. */
public final class CameraPipeThreads {
  public final CoroutineScope globalScope;

  public CameraPipeThreads(CoroutineScope globalScope) {
    this.globalScope = globalScope;
  }
}
