/*
 * Describes CacheConfig's map entries: int32 keys defaulting to 0 and StatusProto message values.
 */
package unnamed;

final class CacheConfigSchema {
  static final MapEntrySpec schema =
      MapEntrySpec.of(
          ProtoFieldType.INT32,
          0,
          ProtoFieldType.MESSAGE,
          StatusProto.defaultInstance);
}
