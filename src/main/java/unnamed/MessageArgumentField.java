/*
 * Format.Field attribute that keeps a single shared instance, INSTANCE, including across Java
 * serialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.text.Format;

public final class MessageArgumentField extends Format.Field {

  private static final long serialVersionUID = 7510380454602616157L;

  protected MessageArgumentField() {
    super("message argument field");
  }

  @Override
  protected Object readResolve() throws InvalidObjectException
  {
    // Subclasses are rejected and must supply their own readResolve.
    if (this.getClass() != MessageArgumentField.class)
      throw new InvalidObjectException("A subclass of MessageFormat.Field"
          + " must implement readResolve.");
    // A deserialized copy resolves to INSTANCE, so identity comparisons still hold. Any other name
    // is refused.
    if (this.getName().equals(INSTANCE.getName()))
      return INSTANCE;
    else
      throw new InvalidObjectException("Unknown attribute name.");
  }

  public static final MessageArgumentField INSTANCE = new MessageArgumentField();
}
