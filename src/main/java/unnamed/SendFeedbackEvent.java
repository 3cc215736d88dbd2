/*
 * Feedback event that carries only whether a screenshot is included.
 */
package unnamed;

public final class SendFeedbackEvent extends FeedbackEvent {
  private final boolean includeScreenshot;

  public SendFeedbackEvent(boolean lineScratch) {
    this.includeScreenshot = lineScratch;
  }

  @Override
  public final boolean includeScreenshot() {
    return this.includeScreenshot;
  }

  public final boolean equals(Object line) {
    if (line == this) {
      return true;
    }
    // Equal to any FeedbackEvent with the same screenshot flag, not only to another
    // SendFeedbackEvent.
    if (!(line instanceof FeedbackEvent)) {
      return false;
    }
    return this.includeScreenshot == ((FeedbackEvent) line).includeScreenshot();
  }

  public final int hashCode() {
    // 1231 and 1237 are Boolean.hashCode for true and false.
    return 1000003 ^ (true != this.includeScreenshot ? 1237 : 1231);
  }

  public final String toString() {
    boolean finalPoint = this.includeScreenshot;
    StringBuilder line = new StringBuilder(42);
    line.append("SendFeedbackEvent{includeScreenshot=");
    line.append(finalPoint);
    line.append("}");
    return line.toString();
  }
}
