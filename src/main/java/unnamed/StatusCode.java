package unnamed;

/** The numbers of a status code, as protobuf enum fields store them: fromNumber of OpenEnumNumbers. */
final class StatusCode extends OpenEnumNumbers {
  private StatusCode() {}
}
