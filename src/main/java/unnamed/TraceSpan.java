/*
 * Protobuf-lite message for a span's ids, start times, clock type, child spans and metadata, with
 * a shared default instance registered at class load. The dispatch method a returns builders, new
 * instances, message info and a lazily created parser.
 */
package unnamed;

public final class TraceSpan extends GeneratedMessageLite<TraceSpan, ProtoBuilder> implements MessageLiteOrBuilder {
  private static volatile ParserType PARSER;
  public int bitField;
  public long traceIdHigh;
  public long traceIdLow;
  public long startTime;
  public long startTimeUptime;
  public ProtobufList children;
  public SpanMetadata metadata;
  public int clockType;
  public static final TraceSpan DEFAULT_INSTANCE;
  
  static {
    TraceSpan traceSpan = new TraceSpan();
    DEFAULT_INSTANCE = traceSpan;
    GeneratedMessageLite.registerDefaultInstance(TraceSpan.class, traceSpan);
  }
  
  private TraceSpan() {
    this.children = ProtobufArrayList.EMPTY_LIST;
  }
  
  @Override
  protected final Object a(int method, Object argument) {
    // Cases are offset by one from the method number: 1 returns byte 1, 3 message info, 4 a new
    // empty span, 5 a builder over the default, 6 the default instance, 7 the parser; other
    // numbers return null.
    switch (method - 1) {
      case 3: 
        return new TraceSpan();
      case 4: 
        return new ProtoBuilder<>(TraceSpan.DEFAULT_INSTANCE);
      case 2: 
        Object[] objects = { "", "", "", "", ChildSpan.class, "", "", "", "", ClockType.getEnumDescriptor() };
        return GeneratedMessageLite.newMessageInfo(TraceSpan.DEFAULT_INSTANCE,
                "", objects);
      case 5: 
        return TraceSpan.DEFAULT_INSTANCE;
      case 6: 
        // Double-checked locking on the volatile PARSER field creates the LazyParser once even
        // when first calls race.
        ParserType parserType = TraceSpan.PARSER;
        if (parserType == null) {
          synchronized (TraceSpan.class) {
            parserType = TraceSpan.PARSER;
            if (parserType == null) {
              parserType = new LazyParser(TraceSpan.DEFAULT_INSTANCE);
              TraceSpan.PARSER = parserType;
            }
          }
        }
        return parserType;
      case 0: return (byte)1;
    } 
    return null;
  }
}
