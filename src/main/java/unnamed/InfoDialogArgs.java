package unnamed;

/**
 * Where and what an InfoDialogFragment shows: its label, its placement (InfoDialogPlacement
 * number) and text alignment (InfoDialogTextAlignment number), the arrow's start margin and the
 * dialog's vertical offset, in pixels. Passed in the fragment's arguments.
 */
public final class InfoDialogArgs extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final InfoDialogArgs DEFAULT_INSTANCE = new InfoDialogArgs();
  private static volatile ParserType parser;
  public int bitField0_;
  public String label = "";
  public int placement;
  public int textAlignment;
  public int arrowMarginStart;
  public int offsetY;

  static {
    GeneratedMessageLite.registerDefaultInstance(InfoDialogArgs.class, DEFAULT_INSTANCE);
  }

  private InfoDialogArgs() {}

  @Override
  protected final Object a(int op, Object input) {
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
      case 3:
        return new InfoDialogArgs();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ParserType result = parser;
        if (result == null) {
          synchronized (InfoDialogArgs.class) {
            result = parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
