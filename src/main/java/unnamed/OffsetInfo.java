/*
 * Holds a message with an x and y offset and a bit field, answering generic message operations by
 * number through a, with one shared default instance and a parser built once.
 */
package unnamed;

public final class OffsetInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int bitField0_;
   public int offsetX;
   public int offsetY;
   public static final OffsetInfo DEFAULT_INSTANCE = new OffsetInfo();
   private static volatile ParserType PARSER;

   private OffsetInfo() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         // The single verifier entry follows two strings; BoundsInfo passes the same shape with
         // its own verifier.
         Object[] objects = new Object[]{"", "", EnumVerifiers.offsetInfoVerifier};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new OffsetInfo();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(OffsetInfo.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         // Operation 2 and unlisted numbers change nothing and return null.
         return null;
      }
   }

   static {
      GeneratedMessageLite.I(OffsetInfo.class, DEFAULT_INSTANCE);
   }
}
