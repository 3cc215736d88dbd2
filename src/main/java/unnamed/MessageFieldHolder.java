/*
 * Keeps one static MapEntrySpec, built from a STRING key and a MESSAGE value based on
 * SingleFieldMessage's default instance, for FieldWrapperMessage's schema.
 */
package unnamed;

final class MessageFieldHolder
{
	static final MapEntrySpec FIELD_INFO = MapEntrySpec.h(ProtoFieldType.STRING, "", ProtoFieldType.MESSAGE, SingleFieldMessage.DEFAULT_INSTANCE);
}
