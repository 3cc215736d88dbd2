package unnamed;

/**
 * A click on the account chip, as logged for the account menu: the event, the surface it was on, its click tracking and view details.
 */
public final class AccountChipEvent extends GeneratedMessageLite<AccountChipEvent, ProtoBuilder> implements MessageLiteOrBuilder {
  public static final AccountChipEvent defaultInstance;
  private static volatile ParserType parser;
  /** Which of the fields below are set, one bit each. */
  public int presenceBits;
  public int genericClickViewDetails;
  public int eventId;
  public int surface;
  public int clickTracking;

  static {
    AccountChipEvent instance = new AccountChipEvent();
    defaultInstance = instance;
    GeneratedMessageLite.registerDefaultInstance(AccountChipEvent.class, instance);
  }

  private AccountChipEvent() {}

  @Override
  protected final Object a(int method, Object argument) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[] {});
      case 3:
        return new AccountChipEvent();
      case 4:
        return new ProtoBuilder<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        ParserType result = parser;
        if (result == null) {
          synchronized (AccountChipEvent.class) {
            result = parser;
            if (result == null) {
              result = new LazyParser(defaultInstance);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }
}
