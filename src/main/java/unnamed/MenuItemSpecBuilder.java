/*
 * Collects the parts of a MenuItemSpec and checks them. Object setters reject null at once.
 * build() lists every required part that was never set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Builds a MenuItemSpec; id, icon, label, click listener and veId are required. */
public final class MenuItemSpecBuilder {
  /**
   * id and veId are boxed so that null can mean "never set". A set value of 0 still counts as
   * present.
   */
  private Integer id;
  private Drawable icon;
  private String label;
  private View.OnClickListener onClickListener;
  private Integer veId;
  /**
   * Optional: unless it is replaced, the spec gets the absent value.
   */
  private OptionalValue availabilityChecker = AbsentOptional.INSTANCE;

  public MenuItemSpecBuilder setId(int id) {
    this.id = id;
    return this;
  }

  public MenuItemSpecBuilder setIcon(Drawable icon) {
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    return this;
  }

  public MenuItemSpecBuilder setLabel(String label) {
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    return this;
  }

  public MenuItemSpecBuilder setOnClickListener(View.OnClickListener onClickListener) {
    if (onClickListener == null) {
      throw new NullPointerException("Null onClickListener");
    }
    this.onClickListener = onClickListener;
    return this;
  }

  public MenuItemSpecBuilder setVeId(int veId) {
    this.veId = veId;
    return this;
  }

  public MenuItemSpecBuilder setAvailabilityChecker(OptionalValue availabilityChecker) {
    if (availabilityChecker == null) {
      throw new NullPointerException("Null availabilityChecker");
    }
    this.availabilityChecker = availabilityChecker;
    return this;
  }

  public MenuItemSpec build() {
    // Each missing name is added with a leading space. Setting only id, for example, gives
    // "Missing required properties: icon label onClickListener veId".
    StringBuilder missing = new StringBuilder();
    if (id == null) missing.append(" id");
    if (icon == null) missing.append(" icon");
    if (label == null) missing.append(" label");
    if (onClickListener == null) missing.append(" onClickListener");
    if (veId == null) missing.append(" veId");
    if (missing.length() > 0) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Only reached when every required part is present, so unboxing id and veId cannot meet null.
    return new MenuItemSpec(id, icon, label, onClickListener, veId, availabilityChecker);
  }
}
