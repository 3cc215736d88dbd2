// Stand-in for OneGoogle's card text (the primary and secondary lines of a card of the account menu).
package unnamed;

/** A card's two lines of text. */
public final class TextFields {
  public final String primaryText;
  public final String secondaryText;

  private TextFields(String primaryText, String secondaryText) {
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static TextFields create(String primaryText, String secondaryText) {
    return new TextFields(primaryText, secondaryText);
  }
}
