// Stand-in for OneGoogle's visual-element interaction (the tap InteractionLogger logs to Google's logging, which is not in this build).
package unnamed;

/** One user interaction with a logged view: a tap. */
public final class Interaction {
  private Interaction() {}

  /** A tap. */
  public static Interaction create() {
    return new Interaction();
  }
}
