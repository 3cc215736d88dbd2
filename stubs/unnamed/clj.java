// Stand-in for the camera frame-server library's builder of a session component; the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Makes the builder of a frame-server session component: a holder whose container is the session
 * module (clp) and whose value the caller sets to the session's parameters.
 */
public final class clj {
  public TextFitHelper a() {
    return new TextFitHelper((Object) new clp());
  }
}
