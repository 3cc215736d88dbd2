package unnamed;

/** The numbers of a value's type, as protobuf enum fields store them: forNumber of OpenEnumNumbers. */
final class ValueType extends OpenEnumNumbers {
  private ValueType() {}
}
