/*
 * A field-less protobuf-lite message. The static block makes its one default instance and
 * registers it with GeneratedMessageLite. a(method, argument) answers each framework request by
 * number with message info, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

/** The server's answer to SaveDocumentMetadataV2 (DocumentMetadataSaver); the app reads nothing from it. */
public final class SaveDocumentResponse extends GeneratedMessageLite<SaveDocumentResponse, ProtoBuilder> implements MessageLiteOrBuilder {
  private static volatile ParserType PARSER;
  public static final SaveDocumentResponse DEFAULT_INSTANCE;

  static {
    SaveDocumentResponse spanMetadata = new SaveDocumentResponse();
    DEFAULT_INSTANCE = spanMetadata;
    GeneratedMessageLite.registerDefaultInstance(SaveDocumentResponse.class, spanMetadata);
  }

  private SaveDocumentResponse() {
  }

  @Override
  protected final Object a(int method, Object argument) {
    // Subtracting one makes the cases count from zero; case 1 and any unhandled number give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {};
        // The empty info string and object array describe a message with no fields.
        return GeneratedMessageLite.newMessageInfo(SaveDocumentResponse.DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new SaveDocumentResponse();
      case 4:
        return new ProtoBuilder<>(SaveDocumentResponse.DEFAULT_INSTANCE);
      case 5:
        return SaveDocumentResponse.DEFAULT_INSTANCE;
      case 6: {
        // PARSER is volatile, so this unlocked read sees only a finished parser; the re-read under
        // the class lock keeps two threads from each making one.
        ParserType parserType = SaveDocumentResponse.PARSER;
        if (parserType == null) {
          synchronized (SaveDocumentResponse.class) {
            parserType = SaveDocumentResponse.PARSER;
            if (parserType == null) {
              parserType = new LazyParser(SaveDocumentResponse.DEFAULT_INSTANCE);
              SaveDocumentResponse.PARSER = parserType;
            }
          }
        }
        return parserType;
      }
      default:
        return null;
    }
  }
}
