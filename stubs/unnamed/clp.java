// Stand-in for the camera frame-server library's session module (the providers a frame-server session is built from); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * The session module: the library-wide providers a session graph takes (executors, handler,
 * clock, camera device, listeners, ...). With no camera none of them has anything to give.
 */
public final class clp {
  /** A provider of nothing. */
  private static final DelegateProvider NONE = () -> null;

  public DelegateProvider b = NONE;
  public DelegateProvider c = NONE;
  public DelegateProvider d = NONE;
  public DelegateProvider e = NONE;
  public DelegateProvider f = NONE;
  public DelegateProvider g = NONE;
  public DelegateProvider h = NONE;
  public DelegateProvider i = NONE;
  public DelegateProvider k = NONE;
  public DelegateProvider l = NONE;
  public DelegateProvider m = NONE;
  public DelegateProvider n = NONE;
  public DelegateProvider o = NONE;
  public DelegateProvider p = NONE;
  public DelegateProvider q = NONE;
}
