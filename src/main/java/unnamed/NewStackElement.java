/*
 * Singleton list element for the new stack tile, keyed by a fixed string.
 */
package unnamed;

public final class NewStackElement implements ListElement {

  public static final NewStackElement INSTANCE = new NewStackElement();

  private NewStackElement() {}

  @Override public final String getKey() {
    return "NewStack";
  }
}
