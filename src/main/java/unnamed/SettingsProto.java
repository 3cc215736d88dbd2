package unnamed;

public final class SettingsProto extends ilg implements imo {
							 	public static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
							 	public boolean enabled;
								public int count;
								public int flags;
								public ilp items;

											private SettingsProto() {
																	this.items = imw.b;
											}

								static {
														ilg.I(SettingsProto.class, DEFAULT_INSTANCE);
											}

										@Override
										protected final Object a(int i, Object obj) {
																	switch (i - 1) {
																						case 0:
																							return (byte) 1;
																						case 2:
																							return ilg.H(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TriState2.internalGetValueMap()});
																						case 3:
																							return new SettingsProto();
																						case 4:
																							return new ila<>(DEFAULT_INSTANCE);
																						case 5:
																							return DEFAULT_INSTANCE;
																						case 6:
																							imt current;
																							current = SettingsProto.parser;
																							if(current == null) {
																												Class lock;
																												lock = SettingsProto.class;
																												synchronized (lock) {
																																	current = SettingsProto.parser;
																																	if(current == null) {
																																						current = new ilb(DEFAULT_INSTANCE);
																																						SettingsProto.parser = current;
																																	}
																												}
																							}
																							return current;
																						default:
																							return null;
														 }
											}
					private static volatile imt parser;
					
}
