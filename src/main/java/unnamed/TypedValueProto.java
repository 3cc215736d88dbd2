/*
 * A protobuf-lite message pairing an int type with a string value, plus bitField0_ for presence.
 * dynamicMethod gives the runtime the registered default instance, new instances, builders, a
 * parser created once, and message info carrying EnumVerifiers.VALUE_TYPE_VERIFIER.
 */
package unnamed;

public final class TypedValueProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final TypedValueProto DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;
  public int bitField0_;
  public int type;
  public String value = "";

  static {
    TypedValueProto typedValueProto = new TypedValueProto();
    DEFAULT_INSTANCE = typedValueProto;
    GeneratedMessageLite.registerDefaultInstance(TypedValueProto.class, typedValueProto);
  }

  private TypedValueProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    // The switch is on method minus 1: 0 gives the byte 1, 2 the message info, 3 a new message, 4
    // a builder, 5 the default instance, 6 the parser; other values give null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[]{"", "", "", EnumVerifiers.VALUE_TYPE_VERIFIER};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new TypedValueProto();
      }
      case 4: {
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking on the volatile PARSER: the unlocked read serves later calls, and
        // the locked reread keeps racing first calls from creating two parsers.
        ParserType parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (TypedValueProto.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new LazyParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
      }
    }
    return null;
  }
}
