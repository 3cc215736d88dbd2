/*
 * Holds a message with a text label, a count, private flags and a list, choosing generic message
 * operations by number through a, with one shared default instance and a parser built on first
 * use.
 */
package unnamed;

public final class LabelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public String label;
   public int count;
   private int flags;
   public ProtobufList tags;
   public static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();
   private static volatile ParserType PARSER;

   private LabelInfo() {
      // Both reference fields are set here, so a new instance starts with neither label nor tags
      // null.
      this.label = "";
      this.tags = ProtobufArrayList.b;
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         // EmptyPayload.class is the one class reference passed, as the last of five entries.
         Object[] objects = new Object[]{"", "", "", "", EmptyPayload.class};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new LabelInfo();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(LabelInfo.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.I(LabelInfo.class, DEFAULT_INSTANCE);
   }
}
