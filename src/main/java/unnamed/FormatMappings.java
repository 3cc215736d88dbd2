package unnamed;

/**
 * The numbers of a format's kind and type, as protobuf enum fields store them (NumberValidator checks them). Each
 * value is coded as its number plus one, 0 standing for an unknown number. The list of values
 * isn't in the code, so every non-negative number is taken as known.
 */
final class FormatMappings {
  private FormatMappings() {}

  static int kindFromNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  static int typeFromNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
