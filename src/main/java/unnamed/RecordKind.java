package unnamed;

/** The numbers of the kind of a stored record, as protobuf enum fields store them: fromNumber of OpenEnumNumbers. */
final class RecordKind extends OpenEnumNumbers {
  private RecordKind() {}
}
