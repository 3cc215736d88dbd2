// Stand-in for the camera frame-server library's session component builder; the library and the camera device cannot be had in this build.
package unnamed;

/**
 * The builder of one frame-server session component, under the library's letters: a is the
 * session module (clp) whose providers the component is wired from, b the session's parameters
 * (a Holder of SessionParams), which the caller sets before wiring.
 */
public final class SessionComponentBuilder {
  public final Object a;
  public Holder b;

  public SessionComponentBuilder(Object module) {
    this.a = module;
  }
}
