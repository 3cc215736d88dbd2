/*
 * Stateless singleton list element keyed by the fixed string "BiometricPrompt", so every use
 * shares one identity.
 */
package unnamed;

public final class BiometricPromptItem implements ListElement {
    public static final BiometricPromptItem INSTANCE = new BiometricPromptItem();

    private BiometricPromptItem() {
    }

    @Override
    public final String getKey() {
        return "BiometricPrompt";
    }
}
