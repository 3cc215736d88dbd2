package unnamed;

final class CacheConfigSchema {
  static final FieldInfo schema =
      FieldInfo.of(
          FieldType.INT32,
          0,
          FieldType.MESSAGE,
          StatusProto.defaultInstance);
}
