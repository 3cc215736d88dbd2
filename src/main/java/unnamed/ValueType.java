package unnamed;

/**
 * The numbers of a value's type, as protobuf enum fields store them (NumberValidator checks them). The
 * list of values isn't in the code, so every non-negative number is taken as known.
 */
final class ValueType {
  private ValueType() {}

  /** The number itself when it is known, else null. */
  static Integer forNumber(int number) {
    return number >= 0 ? number : null;
  }
}
