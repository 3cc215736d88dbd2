/*
 * Holds one message of this kind: integer status fields, two nested messages and an untyped
 * payload, with its generic message operations chosen by number through a. One shared default
 * instance is built when the class loads, and the parser is made on first request and reused.
 */
package unnamed;

public final class AnalysisResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int bitField0_;
   public int status;
   public int attempts = 0;
   public int errorCode;
   public OffsetInfo options;
   public ImageAnalysis detector;
   public Object payload;
   /**
    * Starts at 2 and is returned unchanged by operation 1 until a call that reaches the default
    * branch overwrites it with 0 or 1.
    */
   private byte memoizedIsInitialized = 2;
   public static final AnalysisResult DEFAULT_INSTANCE = new AnalysisResult();
   private static volatile ParserType PARSER;

   private AnalysisResult() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      byte initialized;
      // Operation n selects case n - 1, so numbers 1 and 3 to 7 have cases; operation 2 and every
      // other number reach default.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", ""};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new AnalysisResult();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(AnalysisResult.class) {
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

         // For example, a call with operation 2 and a non-null argument makes later operation 1
         // calls return 1.
         this.memoizedIsInitialized = initialized;
         return null;
      }
   }

   static {
      GeneratedMessageLite.I(AnalysisResult.class, DEFAULT_INSTANCE);
   }
}
