/*
 * A lite protobuf message holding seconds and nanos, registered as its class's default instance
 * when the class loads. toMillis folds both fields into milliseconds. The method a serves the
 * protobuf runtime's operations by number: the stored initialization flag, message info, new
 * instances, builders, the default instance and a parser that is made only once.
 */
package unnamed;

/** A point in time: whole seconds since the epoch and the nanoseconds past them. */
public final class ParentRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final ParentRange DEFAULT_INSTANCE = new ParentRange();

  public long seconds;
  public int nanos;
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ParentRange.class, DEFAULT_INSTANCE);
  }

  private ParentRange() {}

  /** The time in milliseconds since the epoch. */
  public final long toMillis() {
    // Nanos are cut to whole milliseconds by integer division, so seconds 2 and nanos 1,500,000
    // give 2000 + 1 = 2001.
    return seconds * 1000L + nanos / 1000000;
  }

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    // Subtracting one makes op 1 case 0. Op 2 falls to default, which stores whether input was
    // null as the initialized flag.
    switch (op - 1) {
      case 0:
        return initialized;
      case 2:
        {
          Object[] objects = {"", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ParentRange();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The field is volatile and is checked again under the class lock, so threads that race
          // here still end up with one LazyParser.
          ParserType entries = ParentRange.parser;
          if (entries == null) {
            synchronized (ParentRange.class) {
              entries = ParentRange.parser;
              if (entries == null) {
                entries = new LazyParser(DEFAULT_INSTANCE);
                ParentRange.parser = entries;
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
