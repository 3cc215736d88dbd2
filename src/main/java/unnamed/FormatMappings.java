package unnamed;

/** The numbers of a format's kind and type, as protobuf enum fields store them: fromNumber of OpenEnumNumbers. */
final class FormatMappings extends OpenEnumNumbers {
  private FormatMappings() {}

  static int kindFromNumber(int number) {
    return fromNumber(number);
  }

  static int typeFromNumber(int number) {
    return fromNumber(number);
  }
}
