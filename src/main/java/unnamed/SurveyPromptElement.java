/*
 * A single list element with the fixed key "SurveyPrompt". The private constructor leaves INSTANCE
 * as the only instance, so equality is identity.
 */
package unnamed;

public final class SurveyPromptElement implements ListElement {
    private SurveyPromptElement() {
    }

    @Override
    public final String getKey() {
        return "SurveyPrompt";
    }

    public static final SurveyPromptElement INSTANCE = new SurveyPromptElement();
}
