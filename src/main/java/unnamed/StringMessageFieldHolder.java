/*
 * Holds a static MapEntrySpec with a STRING key and a MESSAGE value based on SingleFieldMessage's
 * default instance, used by SettingsMessage's schema.
 */
package unnamed;

final class StringMessageFieldHolder
{
	static final MapEntrySpec FIELD_INFO = MapEntrySpec.h(ProtoFieldType.STRING, "", ProtoFieldType.MESSAGE, SingleFieldMessage.DEFAULT_INSTANCE);
}
