/*
 * Gathers four singleton list elements under field names. Each field refers to that class's
 * INSTANCE, so no new objects are created.
 */
package unnamed;

public final class StackElementTypes {
    public static final NewStackElement overviewType = NewStackElement.INSTANCE;
    public static final RatingPromptElement sectionType = RatingPromptElement.INSTANCE;
    public static final BiometricPromptItem promptType = BiometricPromptItem.INSTANCE;
    public static final SurveyPromptElement emptyType = SurveyPromptElement.INSTANCE;
}
