package unnamed;

/**
 * A document's metadata as SaveDocumentMetadataV2 sends it: who made it, its key and page ids,
 * times, file type and name, watermark, pages, attachments, annotations and labels, whether a copy
 * goes to Drive (grayscale), mime type, page count, name status, lock, entry point, and the
 * per-page corner data (files, by page id).
 */
public final class DocumentMetadataProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final DocumentMetadataProto DEFAULT_INSTANCE = new DocumentMetadataProto();

  public String author = "";
  public String documentKey = "";
  public ProtobufList documentIds = GeneratedMessageLite.emptyProtobufList();
  public BodyMessage timestamps;
  public EmptyMessage2 fileType;
  public TextCountMessage watermark;
  public ProtobufList pages = GeneratedMessageLite.emptyProtobufList();
  public ProtobufList attachments = GeneratedMessageLite.emptyProtobufList();
  public ProtobufList annotations = GeneratedMessageLite.emptyProtobufList();
  public ProtobufList labels = GeneratedMessageLite.emptyProtobufList();
  public boolean grayscale;
  public String mimeType = "";
  public int pageCount;
  public int status;
  public String fileName = "";
  public String displayName = "";
  public boolean locked;
  public int entryPoint;
  public MapField files = MapField.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(DocumentMetadataProto.class, DEFAULT_INSTANCE);
  }

  private DocumentMetadataProto() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
      case NEW_MUTABLE_INSTANCE:
        return new DocumentMetadataProto();
      case NEW_BUILDER:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        ParserType result = DocumentMetadataProto.parser;
        if (result == null) {
          synchronized (DocumentMetadataProto.class) {
            result = DocumentMetadataProto.parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              DocumentMetadataProto.parser = result;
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
