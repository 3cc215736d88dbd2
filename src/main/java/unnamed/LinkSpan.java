/*
 * Clickable text span that posts a newly created feedback event, together with the clicked view,
 * to the event bus.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
  @Override
  public final void onClick(View view) {
    EventBus.post(FeedbackEvent.create(), view);
  }
}
