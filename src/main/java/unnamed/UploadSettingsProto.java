/*
 * Lite protocol buffer message for the upload setting, holding an enabled flag, a version and
 * lastSettings, whose seconds OutstandingUploadsFilter reads. The dispatch method returns a new
 * instance, a builder, the default instance or a parser depending on the requested operation. The
 * static block registers the default instance with GeneratedMessageLite.
 */
package unnamed;

public final class UploadSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final UploadSettingsProto DEFAULT_INSTANCE = new UploadSettingsProto();

  public boolean enabled;
  public ParentRange lastSettings;
  private static volatile ParserType parser;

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
        result = GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
        break;
      case 3:
        return new UploadSettingsProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field creates the shared parser only once for the
        // class.
        ParserType parser = UploadSettingsProto.parser;
        if (parser == null) {
          synchronized (UploadSettingsProto.class) {
            parser = UploadSettingsProto.parser;
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
              UploadSettingsProto.parser = parser;
            }
          }
        }
        return parser;
    }
    return result;
  }
  static {
    GeneratedMessageLite.I(UploadSettingsProto.class, DEFAULT_INSTANCE);
  }
  private UploadSettingsProto() {}
}
