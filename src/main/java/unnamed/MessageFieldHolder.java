package unnamed;

final class MessageFieldHolder
{
	static final MapEntrySpec FIELD_INFO = MapEntrySpec.h(ProtoFieldType.STRING, "", ProtoFieldType.MESSAGE, EntryValueMessage.DEFAULT_INSTANCE);
}
