package unnamed;

final class MessageFieldHolder
{
	static final hkx FIELD_INFO = hkx.h(iob.STRING, "", iob.MESSAGE, EntryValueMessage.DEFAULT_INSTANCE);
}
