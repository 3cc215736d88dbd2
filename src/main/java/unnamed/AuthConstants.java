package unnamed;

/**
 * What the app knows of one account: its type and name, the name shown for it, a tag and its
 * email, and the profile's given and family names and avatar. Bits of flags mark which fields are
 * set (4: avatar URL, 32: tag, 256: account name). Extendable: the Google account data
 * (AccountExtensions.googleAccountData) rides along as an extension.
 */
public final class AuthConstants extends ExtendableProto<AuthConstants, ProtoBuilder> implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final AuthConstants DEFAULT_INSTANCE = new AuthConstants();
  // The empty account info, under the names callers use for it.
  public static final AuthConstants DEFAULT = DEFAULT_INSTANCE;
  public static final AuthConstants EMPTY = DEFAULT_INSTANCE;
  public static final AuthConstants DEFAULT_KEY = DEFAULT_INSTANCE;

  public int flags;
  public String type = "";
  public String name = "";
  public String accountName = "";
  public String tag = "";
  public String accountEmail = "";
  public String givenName = "";
  public String familyName = "";
  public String avatarUrl = "";
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(AuthConstants.class, DEFAULT_INSTANCE);
  }

  private AuthConstants() {}

  /** An account info with the given fields, as read back from a parcel. */
  static AuthConstants create(int flags, String type, String name, String accountName, String tag,
      String accountEmail, String givenName, String familyName, String avatarUrl) {
    AuthConstants info = new AuthConstants();
    info.flags = flags;
    info.type = type;
    info.name = name;
    info.accountName = accountName;
    info.tag = tag;
    info.accountEmail = accountEmail;
    info.givenName = givenName;
    info.familyName = familyName;
    info.avatarUrl = avatarUrl;
    return info;
  }

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    switch (op - 1) {
      case 0:
        return initialized;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new AuthConstants();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ParserType entries = AuthConstants.parser;
          if (entries == null) {
            synchronized (AuthConstants.class) {
              entries = AuthConstants.parser;
              if (entries == null) {
                entries = new LazyParser(DEFAULT_INSTANCE);
                AuthConstants.parser = entries;
              }
            }
          }
          return entries;
        }
      default:
        initialized = input == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
