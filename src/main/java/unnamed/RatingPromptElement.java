/*
 * Singleton list element for the rating prompt, keyed by a fixed string.
 */
package unnamed;

public final class RatingPromptElement implements ListElement {

  public static final RatingPromptElement INSTANCE = new RatingPromptElement();

  private RatingPromptElement() {}

  @Override public final String getKey() {
    return "RatingPrompt";
  }
}
