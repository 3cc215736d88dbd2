package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.function.Consumer;

/**
 * What the activity runs for a FeedbackEvent (posted through AccountStatusPeer.post): opens the
 * feedback flow from the activity. The Google feedback flow needs Play services, which this build
 * doesn't have, so the flow is an e-mail to the feedback address (as the settings' feedback row
 * sends), without the screenshot the event may ask for.
 */
public final class FeedbackAction implements Consumer<Object> {
  private static final String TAG = "FeedbackAction";
  private static final String FEEDBACK_ADDRESS = "mailto:feedback@mail.example";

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
      Log.w(TAG, "No activity to send feedback from");
      return;
    }
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(FEEDBACK_ADDRESS));
    try {
      ((Activity) host).startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.w(TAG, "No e-mail app for feedback (screenshot asked: " + event.includeScreenshot() + ", kind " + kind + ")", e);
    }
  }
}
