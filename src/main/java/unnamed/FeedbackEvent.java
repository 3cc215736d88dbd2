package unnamed;

/** Asks the activity to open the feedback flow, with or without a screenshot of the screen. */
public abstract class FeedbackEvent implements Event {
  public abstract boolean includeScreenshot();

  /** Feedback with a screenshot of the current screen. */
  public static FeedbackEvent create() {
    return new SendFeedbackEvent(true);
  }
}
