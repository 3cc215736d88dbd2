/*
 * Holds the options for an account selection screen as a lite protobuf message, with public fields
 * for a title, several flags and a sort order. The dispatch method answers the base class's
 * requests by number: a memoized initialized flag, message info, new instances, a builder, the
 * shared default instance and a lazily built parser. The static block creates and registers the
 * default instance, which the builder, message info and parser reuse.
 */
package unnamed;

public final class AccountSelectOptions extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  /**
   * Built at most once under the class lock in dispatch; volatile so the unlocked first read sees
   * a fully built parser.
   */
  private static volatile ParserType PARSER;

  public String title;

  public boolean enabled;

  public boolean visible;

   public boolean selectable;

   public boolean dismissable;

   public int sortOrder;

   public boolean multiSelect;

  private AccountSelectOptions() {
    // The title starts as an empty string rather than null.
    title = "";
  }

  @Override
  protected final Object dispatch(int method, Object arg) {
    // Request numbers are shifted down by one, so a request of 1 reaches case 0; a number with no
    // case, such as 2, yields null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", "", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new AccountSelectOptions();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ParserType parser = PARSER;
          if (parser == null) {
            synchronized (AccountSelectOptions.class) {
              // Read again under the lock so threads racing past the first check build only one
              // parser.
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
        return null;
    }
  }

  public static final AccountSelectOptions DEFAULT_INSTANCE;
  static {
    AccountSelectOptions defaultInstance = new AccountSelectOptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        AccountSelectOptions.class, defaultInstance);
  }

}
