package unnamed;

/**
 * The model a detection pipeline stage runs, as a protobuf-lite message: its name (e.g.
 * "MobileIca8bitV2"), input size and confidence threshold. Bit 1 of bitField0_ marks the name, bit
 * 7 the input size and bit 8 the confidence as set.
 */
public final class ModelConfig extends GeneratedMessageLite<ModelConfig, ProtoBuilder>
    implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final ModelConfig DEFAULT_INSTANCE = new ModelConfig();

  public int bitField0_;
  public String modelName = "";
  public int inputSize;
  public float confidence;

  static {
    GeneratedMessageLite.registerDefaultInstance(ModelConfig.class, DEFAULT_INSTANCE);
  }

  private ModelConfig() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case NEW_MUTABLE_INSTANCE:
        return new ModelConfig();
      case NEW_BUILDER:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        ParserType result = ModelConfig.parser;
        if (result == null) {
          synchronized (ModelConfig.class) {
            result = ModelConfig.parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              ModelConfig.parser = result;
            }
          }
        }
        return result;
      }
      default:
        return null;
    }
  }
}
