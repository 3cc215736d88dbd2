package unnamed;

/** The numbers of a level, as protobuf enum fields store them: fromNumber of OpenEnumNumbers. */
final class CommonMappings extends OpenEnumNumbers {
  private CommonMappings() {}

  static int levelFromNumber(int number) {
    return fromNumber(number);
  }
}
