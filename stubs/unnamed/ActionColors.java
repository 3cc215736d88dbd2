// Stand-in for OneGoogle's action-row colours (text, icon and highlight colours of an account menu action).
package unnamed;

/** The colours of an action row in the account menu. */
public final class ActionColors {
  public final int textColor;
  public final int iconColor;
  public final int highlightColor;

  public ActionColors(int textColor, int iconColor, int highlightColor) {
    this.textColor = textColor;
    this.iconColor = iconColor;
    this.highlightColor = highlightColor;
  }
}
