/*
 * Holds a message with a private region config and a sequence number, choosing generic message
 * operations by number through a; it memoizes an initialization flag, shares one default instance
 * and builds its parser once on demand.
 */
package unnamed;

public final class ViewState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private MonogramConfig region;
   private int sequence;
   /**
    * Returned by operation 1; starts at 2 and becomes 0 or 1 only through the default branch.
    */
   private byte memoizedIsInitialized = 2;
   public static final ViewState2 DEFAULT_INSTANCE = new ViewState2();
   private static volatile ParserType PARSER;

   private ViewState2() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      byte initialized;
      // Operation n reaches case n - 1, so operation 2, which has no case, falls to default with
      // the other unlisted numbers.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ViewState2();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(ViewState2.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         if (arg == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = initialized;
         return null;
      }
   }

   static {
      GeneratedMessageLite.I(ViewState2.class, DEFAULT_INSTANCE);
   }
}
