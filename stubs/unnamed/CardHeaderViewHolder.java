// Stand-in for OneGoogle's card-header view holder (the views of a dynamic card's header in the account menu).
package unnamed;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardRootView;

/**
 * The views of a card header: the card's root view, its content and the placeholder shown while
 * it loads, the styler that restyles it, and the card's configuration.
 */
public class CardHeaderViewHolder {
  public DynamicCardRootView rootView;
  public CardStyler styler;
  public View contentView;
  public View placeholderView;
  /** The card's configuration (ThemeConfig.isInteractionDisabled reads it). */
  public Object config;

  protected CardHeaderViewHolder() {}

  public CardHeaderViewHolder(DynamicCardRootView rootView, CardStyler styler, View contentView,
      View placeholderView, Object config) {
    this.rootView = rootView;
    this.styler = styler;
    this.contentView = contentView;
    this.placeholderView = placeholderView;
    this.config = config;
  }
}
