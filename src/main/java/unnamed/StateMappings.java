package unnamed;

/** The numbers of a mode and a state, as protobuf enum fields store them: fromNumber of OpenEnumNumbers. */
final class StateMappings extends OpenEnumNumbers {
  private StateMappings() {}

  static int modeFromNumber(int number) {
    return fromNumber(number);
  }

  static int stateFromNumber(int number) {
    return fromNumber(number);
  }
}
