package unnamed;

/**
 * Turns a stored element of a repeated enum field (its number) into the value callers see, as
 * IntEnumConverter does for effect and owner types.
 */
public interface ListConverter {
  Object convert(Object stored);
}
