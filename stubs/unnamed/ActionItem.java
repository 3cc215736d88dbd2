// Stand-in for OneGoogle's account-menu action item (an extra row such as "Add another account").
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** An extra row of the account list: an icon, a label and what a click does. */
public final class ActionItem {
  public final Drawable icon;
  public final String label;
  public final View.OnClickListener onClickListener;
  /** The visual element id clicks are logged with. */
  public final Object loggingId;

  public ActionItem(Drawable icon, String label, View.OnClickListener onClickListener, Object loggingId) {
    this.icon = icon;
    this.label = label;
    this.onClickListener = onClickListener;
    this.loggingId = loggingId;
  }
}
