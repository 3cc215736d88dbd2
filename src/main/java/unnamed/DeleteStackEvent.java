/*
 * A value event that rejects a null stack id; equality and hashing use only that id.
 */
package unnamed;

/** Sent when the user confirms deleting a stack; carries the stack's id. */
public final class DeleteStackEvent extends StackIdEvent {
  private final String stackId;

  public DeleteStackEvent(String stackId) {
    // Rejecting null here lets equals, hashCode and toString use stackId without checks.
    if (stackId == null) {
      throw new NullPointerException("Null stackId");
    }
    this.stackId = stackId;
  }

  @Override
  public final String getStackId() {
    return stackId;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Any StackIdEvent with an equal id counts as equal, not only a DeleteStackEvent.
    if (!(other instanceof StackIdEvent)) {
      return false;
    }
    return stackId.equals(((StackIdEvent) other).getStackId());
  }

  @Override
  public final int hashCode() {
    return 1000003 ^ stackId.hashCode();
  }

  @Override
  public final String toString() {
    return "DeleteStackEvent{stackId=" + stackId + "}";
  }
}
