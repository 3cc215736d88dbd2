package unnamed;

/** The numbers of the kind of an entry, as protobuf enum fields store them: fromNumber of OpenEnumNumbers. */
final class EntryKind extends OpenEnumNumbers {
  private EntryKind() {}
}
