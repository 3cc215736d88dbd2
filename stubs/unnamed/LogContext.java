// Stand-in for OneGoogle's log-context message (the context an account-menu event is logged with).
package unnamed;

/** The context an account-menu event is logged with: the event's code (bit 0 of bitField0_). */
public final class LogContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final LogContext DEFAULT_INSTANCE = new LogContext();
  private static volatile ParserType PARSER;
  public int bitField0_;
  public int eventCode_;

  static {
    GeneratedMessageLite.registerDefaultInstance(LogContext.class, DEFAULT_INSTANCE);
  }

  private LogContext() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new LogContext();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ParserType parser = PARSER;
        if (parser == null) {
          synchronized (LogContext.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
