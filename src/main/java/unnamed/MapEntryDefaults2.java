package unnamed;

/**
 * Default entry of the int-to-string flags map in {@link ScanPageProto}.
 */
final class MapEntryDefaults2 {
  static final ProtoMapEntry defaultEntry =
      ProtoMapEntry.newDefaultInstance(
          ProtoFieldType.INT32,
          0,
          ProtoFieldType.STRING,
          "");
}
