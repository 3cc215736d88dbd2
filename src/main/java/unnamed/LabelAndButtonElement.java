/*
 * Immutable list element pairing a label string resource with an optional button resource and
 * click listener; its key comes from the label alone, while equality and hashing cover all three
 * fields.
 */
package unnamed;

import android.view.View;

public final class LabelAndButtonElement implements ListElement {

  public final int labelResId;
  /**
   * Negative means no button; the binder then hides the button and never reads the listener.
   */
  public final int buttonResId;
  public final View.OnClickListener buttonClickListener;

  public LabelAndButtonElement(int labelResId, int buttonResId, View.OnClickListener buttonClickListener) {
    this.labelResId = labelResId;
    this.buttonResId = buttonResId;
    this.buttonClickListener = buttonClickListener;
  }

  @Override public final String getKey() {
    // Elements with the same label but different buttons share a key, e.g. label resource 5 gives
    // key "5" for both.
    return String.valueOf(labelResId);
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LabelAndButtonElement)) return false;
    LabelAndButtonElement rhs = (LabelAndButtonElement) other;
    if (labelResId != rhs.labelResId) return false;
    if (buttonResId != rhs.buttonResId) return false;
    if (!Checks.areEqual(buttonClickListener, rhs.buttonClickListener)) return false;
    return true;
  }

  @Override public final int hashCode() {
    int result = labelResId;
    result = 31 * result + buttonResId;
    // A null listener contributes 0, matching the null-tolerant comparison in equals.
    result = 31 * result + (buttonClickListener != null ? buttonClickListener.hashCode() : 0);
    return result;
  }

  @Override public final String toString() {
    return "LabelAndButton(labelResId="
      + labelResId
      + ", buttonResId="
      + buttonResId
      + ", buttonClickListener="
      + buttonClickListener
      + ")";
  }
}
