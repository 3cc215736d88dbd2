package unnamed;

/** The numbers of a result code, as protobuf enum fields store them: fromNumber of OpenEnumNumbers. */
final class ResultCode extends OpenEnumNumbers {
  private ResultCode() {}
}
