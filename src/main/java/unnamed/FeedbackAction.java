package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.function.Consumer;

/**
 * What the activity runs for a FeedbackEvent (posted through AccountStatusPeer.post): starts
 * Google Feedback (GoogleFeedback) from the activity, with a screenshot of it when the event asks
 * for one.
 */
public final class FeedbackAction implements Consumer<Object> {
  private static final String TAG = "FeedbackAction";

  private final FeedbackEvent event;
  private final int kind;

  /** kind: 2, the flow started from the rating prompt's feedback dialog (the only kind used). */
  public FeedbackAction(FeedbackEvent event, int kind) {
    this.event = event;
    this.kind = kind;
  }

  /** navigation: the NavigationEvent whose host is the activity. */
  @Override
  public void accept(Object navigation) {
    Object host = navigation instanceof NavigationEvent ? ((NavigationEvent) navigation).host : null;
    if (!(host instanceof Activity)) {
      Log.w(TAG, "No activity to send feedback from (kind " + kind + ")");
      return;
    }
    GoogleFeedback.startFeedback((Activity) host, event.includeScreenshot());
  }
}
