package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An item of the account menu (add account, manage accounts, a custom item): its id, icon, label,
 * visual-element id, click listener and an optional description (also its availability check).
 * EditPageBuilder.buildItem() makes one; withClickHandler gives a copy whose clicks go through a
 * click handler (which logs and dismisses around the item's own click).
 */
public final class ModeItem {
  public final int id;
  public final Drawable icon;
  public final String label;
  public final int veId;
  public final View.OnClickListener onClickListener;
  public final OptionalValue description;
  /** The same as description, under the name the menu's click handlers read it by. */
  public final OptionalValue availabilityChecker;

  public ModeItem(int id, Drawable icon, String label, int veId, View.OnClickListener onClickListener,
      OptionalValue description) {
    this.id = id;
    this.icon = icon;
    this.label = label;
    this.veId = veId;
    this.onClickListener = onClickListener;
    this.description = description;
    this.availabilityChecker = description;
  }

  /** A builder of an item, whose description starts absent. */
  public static EditPageBuilder builder() {
    return new EditPageBuilder((byte[]) null);
  }

  /** A copy of this item whose clicks go to handler. */
  public ModeItem withClickHandler(View.OnClickListener handler) {
    return new ModeItem(id, icon, label, veId, handler, description);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ModeItem)) {
      return false;
    }
    ModeItem that = (ModeItem) o;
    return id == that.id && veId == that.veId && icon.equals(that.icon) && label.equals(that.label)
        && onClickListener.equals(that.onClickListener) && description.equals(that.description);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(id, icon, label, veId, onClickListener, description);
  }

  @Override
  public String toString() {
    return "ModeItem{id=" + id + ", label=" + label + ", veId=" + veId + "}";
  }
}
