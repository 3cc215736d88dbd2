// Stand-in for OneGoogle's account-icon view holder (the icon of a card in the account menu).
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The icon view of a card, with the context its icon is resolved in. */
public final class AccountIconViewHolder {
  public final Context context;
  public final ImageView iconView;

  public AccountIconViewHolder(Context context, ImageView iconView) {
    this.context = context;
    this.iconView = iconView;
  }
}
