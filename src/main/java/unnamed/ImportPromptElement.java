/*
 * List element for the import prompt, keyed by a fixed string.
 */
package unnamed;

public final class ImportPromptElement implements ListElement {

  private ImportPromptElement() {}

  @Override public final String getKey() {
    return "ImportPrompt";
  }
}
