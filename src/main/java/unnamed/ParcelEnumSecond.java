package unnamed;

/** The numbers of a second parcelled enum, as protobuf enum fields store them: forNumber of OpenEnumNumbers. */
final class ParcelEnumSecond extends OpenEnumNumbers {
  private ParcelEnumSecond() {}
}
