package unnamed;

final class CacheConfigSchema {
  static final FieldInfo schema =
      FieldInfo.of(
          ProtoFieldType.INT32,
          0,
          ProtoFieldType.MESSAGE,
          StatusProto.defaultInstance);
}
