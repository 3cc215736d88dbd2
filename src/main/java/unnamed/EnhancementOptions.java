/*
 * Protocol-buffer-lite message holding one set of enhancement settings. bitField0 records which
 * fields were set; ImageEnhancer sets bits 1 to 16 for the five tuning fields and bit 32 for
 * fixRotation. The static block registers DEFAULT_INSTANCE, and method a answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class EnhancementOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType PARSER = null;
  public static final EnhancementOptions DEFAULT_INSTANCE;
  public int bitField0;
  public boolean removeShadows;
  public boolean autoContrast;
  public double gamma;
  public int brightness;
  public double backgroundRemovalAmount;
  public boolean fixRotation;

  static {
    EnhancementOptions instance = new EnhancementOptions();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.I(EnhancementOptions.class, instance);
  }

  private EnhancementOptions() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Codes are shifted by one, so code 1 yields the byte 1, code 4 a new instance and code 7 the
    // parser; code 2 and unknown codes yield null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", "", "", ""};
        return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new EnhancementOptions();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER means at most one LazyParser is stored,
        // even under concurrent first use.
        ParserType parser = PARSER;
        if (parser == null) {
          synchronized (EnhancementOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }
}
