// Stand-in for OneGoogle's card badge info (the short label a card header shows as its badge).
package unnamed;

/** The badge of a card header: its label. */
public final class BadgeInfo {
  private final TitleText label;

  public BadgeInfo(TitleText label) {
    this.label = label;
  }

  public TitleText getLabel() {
    return label;
  }
}
