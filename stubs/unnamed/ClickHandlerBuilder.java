// Stand-in for OneGoogle's account-menu click handler builder (what a click on an account menu item runs, in order).
package unnamed;

import android.view.View;

/**
 * Builds the ClickHandler of an account menu item: the optional steps before the click
 * (beforeClickAction, clickAction), the item's listener, and the step after it (afterClickAction,
 * on dismissal). setClickLogging wraps the listener so each click is logged with its source.
 */
public final class ClickHandlerBuilder {
  public Object listener;
  public Object clickAction;
  public Object beforeClickAction;
  public Object afterClickAction;
  public Object availabilityChecker = AbsentOptional.INSTANCE;
  public int clickSource;

  public ClickHandlerBuilder(View.OnClickListener listener) {
    this.listener = listener;
  }

  public ClickHandlerBuilder setClickLogging(DeviceInfo clickLogger, int source) {
    this.clickSource = source;
    if (clickLogger != null && listener != null) {
      listener = clickLogger.trackClicks((View.OnClickListener) listener, "Account menu item " + source);
    }
    return this;
  }

  public ClickHandler build() {
    return new ClickHandler(this);
  }
}
