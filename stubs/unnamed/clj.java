// Stand-in for the camera frame-server library's builder of a session component; the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Makes the builder of a frame-server session component over the session module (clp); the
 * caller sets the session's parameters on it.
 */
public final class clj {
  public SessionComponentBuilder a() {
    return new SessionComponentBuilder(new clp());
  }
}
