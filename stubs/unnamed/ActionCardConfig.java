// Stand-in for OneGoogle's action-card configuration (text, icon and action of a custom card in the account menu).
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** What a custom action card shows and does. */
public final class ActionCardConfig {
  public String primaryText;
  public String secondaryText;
  public Drawable icon;
  /** The card's tag, to find it again. */
  public Object tag;
  /** The visual element id the card is logged with. */
  public int contentId;
  public View.OnClickListener onAction;
  public boolean enabled = true;
}
