package unnamed;

/** The numbers of the status of a stored record, as protobuf enum fields store them: fromNumber of OpenEnumNumbers. */
final class RecordStatus extends OpenEnumNumbers {
  private RecordStatus() {}
}
