package unnamed;

/** Carries the name of a stack that was entered, e.g. for a new stack. */
public abstract class StackNameEvent implements Event {
  public abstract String getStackName();
}
