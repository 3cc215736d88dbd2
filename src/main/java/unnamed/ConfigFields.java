package unnamed;

final class ConfigFields
{
  static final FieldInfo schema =
      FieldInfo.of(
          ProtoFieldType.STRING,
          "",
          ProtoFieldType.BOOL,
          false);
}
