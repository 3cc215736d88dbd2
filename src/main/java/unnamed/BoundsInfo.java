/*
 * Holds a message with two integer values and a bit field, and answers generic message operations
 * by number through a, using one shared default instance and a parser built once on demand.
 */
package unnamed;

public final class BoundsInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int bitField0_;
   public int minValue;
   public int maxValue;
   public static final BoundsInfo DEFAULT_INSTANCE = new BoundsInfo();
   private static volatile ParserType PARSER;

   private BoundsInfo() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      switch(method - 1) {
      case 0:
         // Operation 1 always returns 1 here, since this message keeps no initialization flag.
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", EnumVerifiers.boundsInfoVerifier};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new BoundsInfo();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            // Re-reading PARSER under the class lock keeps two racing threads from creating two
            // parsers; the volatile field lets a thread that skips the lock see the stored parser.
            synchronized(BoundsInfo.class) {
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
      GeneratedMessageLite.I(BoundsInfo.class, DEFAULT_INSTANCE);
   }
}
