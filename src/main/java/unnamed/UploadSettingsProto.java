package unnamed;

public final class UploadSettingsProto extends ilg implements imo {
  public static final UploadSettingsProto DEFAULT_INSTANCE = new UploadSettingsProto();

  public boolean enabled;
  public inm lastSettings;
  private static volatile imt parser;

  public int version;

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    Object result = null;
    switch (methodToInvoke - 1) {
      case 0:
        result = (byte)1;
        break;
      case 2:
        Object[] objects = new Object[3];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        result = ilg.H(DEFAULT_INSTANCE, "", objects);
        break;
      case 3:
        return new UploadSettingsProto();
      case 4:
        return new ila<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        imt parser = UploadSettingsProto.parser;
        if (parser == null) {
          synchronized (UploadSettingsProto.class) {
            parser = UploadSettingsProto.parser;
            if (parser == null) {
              parser = new ilb(DEFAULT_INSTANCE);
              UploadSettingsProto.parser = parser;
            }
          }
        }
        return parser;
    }
    return result;
  }
  static {
    ilg.I(UploadSettingsProto.class, DEFAULT_INSTANCE);
  }
  private UploadSettingsProto() {}
}
