/*
 * Value type for one speed dial entry: an item id plus icon and title resource ids, compared by
 * all three.
 */
package unnamed;

/** An entry of the speed dial menu. */
public final class SpeedDialItem {

  public SpeedDialItemId itemId;
  public int iconResId;
  public int titleResId;

  public SpeedDialItem() {}

  public SpeedDialItem(SpeedDialItemId itemId, int iconResId, int titleResId) {
    // Rejecting null here lets equals, hashCode and toString call itemId's methods without a
    // check.
    if (itemId == null) {
      throw new NullPointerException("Null itemId");
    }
    this.itemId = itemId;
    this.iconResId = iconResId;
    this.titleResId = titleResId;
  }

  static SpeedDialItem create(SpeedDialItemId itemId, int iconResId, int titleResId) {
    return new SpeedDialItem(itemId, iconResId, titleResId);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpeedDialItem) {
      SpeedDialItem that = (SpeedDialItem) o;
      // Equal only when all three fields match, the same three fields hashCode mixes, so equal
      // items hash alike.
      if (itemId.equals(that.itemId) && iconResId == that.iconResId && titleResId == that.titleResId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three fields with XOR and multiplication by 1000003; int overflow just wraps.
    return ((itemId.hashCode() ^ 1000003) * 1000003 ^ iconResId) * 1000003 ^ titleResId;
  }

  @Override
  public String toString() {
    return "SpeedDialItem{itemId=" + itemId.toString() + ", iconResId=" + iconResId
        + ", titleResId=" + titleResId + "}";
  }
}
