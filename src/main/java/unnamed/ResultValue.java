/*
 * Holds a message whose value field is untyped and whose kind field starts at 0, choosing generic
 * message operations by number through a; it memoizes an initialization flag, shares one default
 * instance and builds its parser once on first request.
 */
package unnamed;

public final class ResultValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int kind = 0;
   public Object value;
   private byte memoizedIsInitialized = 2;
   public static final ResultValue DEFAULT_INSTANCE = new ResultValue();
   private static volatile ParserType PARSER;

   private ResultValue() {
      // Reads the shared instances; the values themselves are unused.
      ProtobufArrayList unused = ProtobufArrayList.b;
      ProtobufArrayList unusedValue = ProtobufArrayList.b;
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      byte initialized;
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         // PointInfo.class is the only class reference passed, as the third of three entries.
         Object[] objects = new Object[]{"", "", PointInfo.class};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ResultValue();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(ResultValue.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         // For example, operation 2 with null stores 0, and operation 1 then returns 0 instead of
         // the starting 2.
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
      GeneratedMessageLite.I(ResultValue.class, DEFAULT_INSTANCE);
   }
}
