/*
 * Describes SettingsProto2's map entries: string keys and boolean values defaulting to false.
 */
package unnamed;

final class ConfigFields
{
  static final MapEntrySpec schema =
      MapEntrySpec.of(
          ProtoFieldType.STRING,
          "",
          ProtoFieldType.BOOL,
          false);
}
