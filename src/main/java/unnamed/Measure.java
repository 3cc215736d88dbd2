/*
 * A HealthStats timer reading kept as a protobuf-lite message. The runtime asks a() for what it
 * needs by number. Sorted by name, its fields are bitField0, count and timeMs, so a MessageSchema
 * numbers them 1, 2 and 3.
 */
package unnamed;

/**
 * A HealthStats timer reading: a count and a total time.
 */
public final class Measure extends GeneratedMessageLite<Measure, ProtoBuilder> implements MessageLiteOrBuilder {
  public static final Measure DEFAULT_INSTANCE;
  private static volatile ParserType parser;
  public int bitField0;
  /** How many times the measured thing happened. */
  public int count;
  /** Its total time, in milliseconds. */
  public long timeMs;

  static {
    Measure instance = new Measure();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(Measure.class, instance);
  }

  private Measure() {}

  @Override
  protected final Object a(int method, Object argument) {
    // The switch is on method - 1. Method 1 gives the byte 1, 3 the blank message info, 4 a fresh
    // instance, 5 a builder, 6 the default instance and 7 the parser. Method 2 and any other
    // number give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new Measure();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // parser is volatile and is read again under the class lock, so racing threads all end up
        // with one LazyParser.
        ParserType result = parser;
        if (result == null) {
          synchronized (Measure.class) {
            result = parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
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
