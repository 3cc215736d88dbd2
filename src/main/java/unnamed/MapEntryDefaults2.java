package unnamed;

/**
 * Default entry of the int-to-string flags map in {@link ScanPageProto}.
 */
final class MapEntryDefaults2 {
  static final MapEntrySpec defaultEntry =
      MapEntrySpec.newDefaultInstance(
          ProtoFieldType.INT32,
          0,
          ProtoFieldType.STRING,
          "");
}
