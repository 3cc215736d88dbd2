package unnamed;

/**
 * The numbers of the kind of an entry, as protobuf enum fields store them (NumberValidator checks them). Each
 * value is coded as its number plus one, 0 standing for an unknown number. The list of values
 * isn't in the code, so every non-negative number is taken as known.
 */
final class EntryKind {
  private EntryKind() {}

  static int fromNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
