/*
 * A protobuf-lite message for one scanned page: its file name, rotation, filter, two booleans, a
 * status, a crop quad and an int-to-string flags map. dynamicMethod gives the runtime the default
 * instance, builders, a lazily built parser and message info that includes two enum verifiers and
 * the map's default entry. getMutableFlags must be used before the map is written, since it starts
 * as the shared MapField.EMPTY.
 */
package unnamed;

public final class ScanPageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ScanPageProto DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;
  /**
   * As written by ScanProtoUtils.putFileEntry: bit 1 quad, 2 rotation, 4 fileName, 8 filter, 0x10
   * enhanced, 0x20 cropped, 0x40 status.
   */
  public int bitField0_;
  public String fileName;
  public MapField flags;
  public int filter;
  public boolean enhanced;
  public QuadProto quad;
  public int rotation;
  public boolean cropped;
  public int status;

  static {
    final ScanPageProto scanPageProto;
    scanPageProto = new ScanPageProto();
    GeneratedMessageLite.registerDefaultInstance(ScanPageProto.class, scanPageProto);
    DEFAULT_INSTANCE = scanPageProto;
  }

  private ScanPageProto() {
    flags = MapField.EMPTY;
    fileName = "";
  }

  @Override
  protected final Object dynamicMethod(final int method, final Object object) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The entry order in this array must follow the field layout the message info string
        // expects, with the verifiers and the map default placed after the fields they serve.
        return GeneratedMessageLite.newMessageInfo(ScanPageProto.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", EnhancementType.getEnumVerifier(), "", MapEntryDefaults2.defaultEntry, "", "", "", ParcelEnumFirst.getEnumVerifier()});
      case 3:
        return new ScanPageProto();
      case 4:
        return new ProtoBuilder<>(ScanPageProto.DEFAULT_INSTANCE);
      case 5:
        return ScanPageProto.DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking around the volatile PARSER, so every caller receives the same
        // LazyParser.
        ParserType parser = ScanPageProto.PARSER;
        if (parser == null) {
          synchronized (ScanPageProto.class) {
            parser = ScanPageProto.PARSER;
            if (parser == null) {
              parser = new LazyParser(ScanPageProto.DEFAULT_INSTANCE);
              ScanPageProto.PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public final MapField getMutableFlags() {
    final MapField in = this.flags;
    // The map is copied only while it is immutable, so later calls return the same mutable map
    // rather than making new copies.
    if (!in.isMutable) {
      this.flags = in.mutableCopy();
    }
    return this.flags;
  }
}
