/*
 * Protobuf-lite message with a boolean, two ints and a repeated list, used as the value type of
 * the extension declared on AccountInfo. Its single dispatch method a answers the lite runtime's
 * requests by number: a memoized flag, schema info, a new instance, a builder, the default
 * instance and a lazily created parser.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
							 	public static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
							 	public boolean enabled;
								public int count;
								public int flags;
								public ProtobufList items;

											private SettingsProto() {
																	this.items = ProtobufArrayList.b;
											}

								static {
														// Must run after DEFAULT_INSTANCE is assigned;
														// static initialisers run in text order, so the
														// field above is set first.
														GeneratedMessageLite.I(SettingsProto.class, DEFAULT_INSTANCE);
											}

										@Override
										protected final Object a(int i, Object obj) {
																	// Shifts the request number down by one, so request
																	// 1 hits case 0 and returns 1 as a byte, and request
																	// 7 hits case 6, the parser.
																	switch (i - 1) {
																						case 0:
																							return (byte) 1;
																						case 2:
																							return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TriState2.internalGetValueMap()});
																						case 3:
																							return new SettingsProto();
																						case 4:
																							return new ProtoBuilder<>(DEFAULT_INSTANCE);
																						case 5:
																							return DEFAULT_INSTANCE;
																						case 6:
																							ParserType current;
																							current = SettingsProto.parser;
																							// Double-checked locking: the volatile field is read
																							// once without the lock, then rechecked inside it,
																							// so only one LazyParser is ever stored.
																							if(current == null) {
																												Class lock;
																												lock = SettingsProto.class;
																												synchronized (lock) {
																																	current = SettingsProto.parser;
																																	if(current == null) {
																																						current = new LazyParser(DEFAULT_INSTANCE);
																																						SettingsProto.parser = current;
																																	}
																												}
																							}
																							return current;
																						default:
																							return null;
														 }
											}
					/**
					 * volatile so that a parser published inside the lock is seen fully built by
					 * threads that read it without locking.
					 */
					private static volatile ParserType parser;
					
}
