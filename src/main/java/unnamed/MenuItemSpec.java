package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What an account menu item is made of before it becomes a menu item: the view id, icon, label,
 * click listener, visual-element id for logging and an optional availability checker.
 */
public final class MenuItemSpec {
  public final int id;
  public final Drawable icon;
  public final String label;
  public final View.OnClickListener onClickListener;
  public final int veId;
  public final OptionalValue availabilityChecker;

  MenuItemSpec(int id, Drawable icon, String label, View.OnClickListener onClickListener, int veId, OptionalValue availabilityChecker) {
    this.id = id;
    this.icon = icon;
    this.label = label;
    this.onClickListener = onClickListener;
    this.veId = veId;
    this.availabilityChecker = availabilityChecker;
  }

  public static MenuItemSpecBuilder builder() {
    return new MenuItemSpecBuilder();
  }
}
