// Stand-in for OneGoogle's card arguments (text, icon, tag and logging info a card of the account menu is made with).
package unnamed;

/** The arguments a card is made with (see CardArgsBuilder). */
public final class CardArgs {
  public final Object text;
  public final Object icon;
  public final OptionalValue tag;
  public final Object content;

  CardArgs(CardArgsBuilder builder) {
    this.text = builder.text;
    this.icon = builder.icon;
    this.tag = builder.tag;
    this.content = builder.content;
  }

  public static CardArgsBuilder newBuilder() {
    return new CardArgsBuilder();
  }
}
