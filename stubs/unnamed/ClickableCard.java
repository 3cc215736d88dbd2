// Stand-in for OneGoogle's clickable card (a card of the account menu that takes a click listener).
package unnamed;

import android.view.View;

/** A card that can be clicked as a whole. */
public interface ClickableCard {
  void setCardClickListener(View.OnClickListener listener);
}
