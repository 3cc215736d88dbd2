// Stand-in for OneGoogle's card click forwarder (passes a click on a card, or on its primary or secondary action, to the card's listener).
package unnamed;

import android.view.View;

/**
 * Forwards a click on a card header to the listener the card model holds: kind 3 for the card
 * itself, 4 for its primary action, 5 for its secondary action. An absent listener ignores it.
 */
public final class ClickForwarder implements View.OnClickListener {
  public final CardHeaderViewHolder holder;
  public final OptionalValue listener;
  public final int kind;

  public ClickForwarder(CardHeaderViewHolder holder, OptionalValue listener, int kind) {
    this.holder = holder;
    this.listener = listener;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    if (listener != null && listener.isPresent()) {
      ((View.OnClickListener) listener.get()).onClick(view);
    }
  }
}
