package unnamed;

/** Whether a text view's optional text processing (such as emoji support) is on; on by default. */
public final class StateHolder2 {
  public boolean enabled = true;
}
