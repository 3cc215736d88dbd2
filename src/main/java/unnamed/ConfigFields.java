package unnamed;

final class ConfigFields
{
  static final FieldInfo schema =
      FieldInfo.of(
          FieldType.STRING,
          "",
          FieldType.BOOL,
          false);
}
