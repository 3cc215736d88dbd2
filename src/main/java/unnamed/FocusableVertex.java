package unnamed;

import android.graphics.Rect;

/**
 * A vertex exposed to accessibility services as a virtual view.
 */
public final class FocusableVertex {
  /** The View ID of the view. */
  public int viewId;

  /**
   * Rectangle indicating the hit-rect of the view within the parent holding
   * the view tree.
   */
  public Rect boundsInParent;

  /**
   * Used as the accessibility description of the vertex.
   */
  public CharSequence textualDescription;

  /**
   * Leaves all fields unset; equals() and hashCode() then throw on the null fields.
   */
  public FocusableVertex() {
  }

  public FocusableVertex(int viewId, Rect boundsInParent,
      CharSequence textualDescription) {
    this.viewId = viewId;
    this.boundsInParent = boundsInParent;
    this.textualDescription = textualDescription;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FocusableVertex) {
      FocusableVertex that = (FocusableVertex) o;
      // All three fields take part; boundsInParent and textualDescription must be non-null.
      return viewId == that.viewId
          && boundsInParent.equals(that.boundsInParent)
          && textualDescription.equals(that.textualDescription);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals() so equal vertices hash alike.
    return ((viewId ^ 1000003) * 1000003 ^ boundsInParent.hashCode()) * 1000003
        ^ textualDescription.hashCode();
  }

  @Override
  public String toString() {
    return "FocusableVertex{viewId=" + viewId + ", boundsInParent=" + boundsInParent
        + ", textualDescription=" + textualDescription + "}";
  }
}
