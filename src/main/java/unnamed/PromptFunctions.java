package unnamed;

import com.google.common.base.Function;

/** The last step of the home screen's prompt reads: the answer its callback gets. */
public final class PromptFunctions {
  /**
   * Whether to show the rating prompt: the step's answer, with no answer counting as no; read
   * again when the prompt is answered (RatingPrompter).
   */
  public static final Function<Object, Boolean> RATING_PROMPT = new DataFunctions.CardCheck("RATING_PROMPT");

  private PromptFunctions() {}
}
