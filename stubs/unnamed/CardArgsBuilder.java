// Stand-in for OneGoogle's card-arguments builder.
package unnamed;

/** Builds CardArgs; the fields are set directly. */
public final class CardArgsBuilder {
  public Object text;
  public Object icon;
  public OptionalValue tag = AbsentOptional.INSTANCE;
  public Object content;

  public CardArgs build() {
    return new CardArgs(this);
  }
}
