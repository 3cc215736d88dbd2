// Stands in for OneGoogle's custom account-menu item (an app-supplied extra entry of the account menu and its variant flag).
package unnamed;

import android.content.Context;

/** The account menu's app-specific extra item: this app adds none. */
public final class CustomMenuItems {
  private CustomMenuItems() {}

  /** The extra item for the delegate's account menu, or null when there is none (always here). */
  public static MenuItemSpec create(AccountChipDelegate delegate, Context context) {
    return null;
  }

  /** Whether the alternate logging variant of the extra item applies; never without the item. */
  public static boolean isAlternateVariant(Context context) {
    return false;
  }
}
