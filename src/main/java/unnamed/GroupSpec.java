/*
 * Holds a message with a string value, a child message and a bit field, and answers
 * generated-message operations through a. Unlike messages that always answer 1, it keeps an
 * initialized byte that starts at 2 and is overwritten by the default branch.
 */
package unnamed;

/** A group of pages as stored: its value (the group's key) and the spec of its first child. */
public final class GroupSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final GroupSpec DEFAULT_INSTANCE = new GroupSpec();

  public int bitField;
  public String value = "";
  public ChildSpec child;
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(GroupSpec.class, DEFAULT_INSTANCE);
  }

  private GroupSpec() {}

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    switch (op - 1) {
      case 0:
        return initialized;
      case 2:
        {
          Object[] objects = {"", "", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new GroupSpec();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ParserType entries = GroupSpec.parser;
          if (entries == null) {
            // The class lock makes concurrent first callers agree on one LazyParser.
            synchronized (GroupSpec.class) {
              entries = GroupSpec.parser;
              if (entries == null) {
                entries = new LazyParser(DEFAULT_INSTANCE);
                GroupSpec.parser = entries;
              }
            }
          }
          return entries;
        }
      default:
        // Any op without a case, op 2 included, records its argument: a(2, null) stores 0 and a(2,
        // x) stores 1, so a later a(1, ...) returns that value instead of 2.
        initialized = input == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
