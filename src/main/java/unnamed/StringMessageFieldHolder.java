package unnamed;

final class StringMessageFieldHolder
{
	static final hkx FIELD_INFO = hkx.h(iob.STRING, "", iob.MESSAGE, SingleFieldMessage.DEFAULT_INSTANCE);
}
