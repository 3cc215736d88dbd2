// Stand-in for OneGoogle's primary card-header view holder (the header of a dynamic card in the account menu: logo, badge, title, subtitle, icon and two actions).
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardRootView;

/**
 * The views of a card's primary header, as ViewBinder2 binds them. The action texts are
 * TextFitHelpers (the longest of their candidate texts that fits, measured with textStyle). The
 * expanded title and icon exist only when hasExpandedHeader.
 */
public class PrimaryHeaderViewHolder extends CardHeaderViewHolder {
  public ImageView logoView;
  public TextView badgeView;
  public View badgePlaceholder;
  public TextView titleView;
  public TextView expandedTitleView;
  public TextView subtitleView;
  public ImageView iconView;
  public ImageView expandedIconView;
  public Context iconContext;
  public TextView primaryActionView;
  public TextView secondaryActionView;
  public TextFitHelper primaryActionText;
  public TextFitHelper secondaryActionText;
  public TextPaint textStyle;
  public boolean hasExpandedHeader;
  public boolean hasSecondaryAction;

  protected PrimaryHeaderViewHolder() {}

  /** A header laid out in a column: logo, badge, title, subtitle, icon, then the two actions. */
  public PrimaryHeaderViewHolder(Context context, CardStyler styler, Object config) {
    super(new DynamicCardRootView(context), styler, null, null, config);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    logoView = new ImageView(context);
    badgeView = new TextView(context);
    badgePlaceholder = new View(context);
    titleView = new TextView(context);
    subtitleView = new TextView(context);
    iconView = new ImageView(context);
    primaryActionView = new TextView(context);
    secondaryActionView = new TextView(context);
    for (View child : new View[] {logoView, badgeView, badgePlaceholder, titleView, subtitleView,
        iconView, primaryActionView, secondaryActionView}) {
      column.addView(child);
    }
    rootView.addView(column);
    contentView = column;
    placeholderView = new View(context);
    iconContext = context;
    textStyle = primaryActionView.getPaint();
  }

  /** Shows the primary action only when it has a text. */
  public void refreshPrimaryAction() {
    primaryActionView.setVisibility(primaryActionText != null ? View.VISIBLE : View.GONE);
  }

  /** Shows the secondary action only when there is one and it has a text. */
  public void refreshSecondaryAction(boolean hasSecondaryAction) {
    secondaryActionView.setVisibility(
        hasSecondaryAction && secondaryActionText != null ? View.VISIBLE : View.GONE);
  }

  /** The colour given (an Integer), or the title's colour when none is. */
  public int resolveTextColor(OptionalValue color) {
    return color.isPresent() ? (Integer) color.get() : titleView.getCurrentTextColor();
  }
}
