/*
 * Holds an extendable message with a status, a nested ImageRequest, a private detector state and
 * frame request, and an OcrResult, choosing generic message operations by number through a. It
 * memoizes an initialization flag, shares one default instance and builds its parser once;
 * StubNativeDecoder serializes that default instance as its processBitmap result.
 */
package unnamed;

public final class ProcessingSession extends ExtendableMessage implements ExtendableMessageOrBuilder {
   public int status;
   public ImageRequest config;
   private DetectorState detectorState;
   private FrameRequest2 frame;
   public OcrResult settings;
   private byte memoizedIsInitialized = 2;
   public static final ProcessingSession DEFAULT_INSTANCE = new ProcessingSession();
   private static volatile ParserType PARSER;

   private ProcessingSession() {
      // Reads the shared instance; the value itself is unused.
      ProtobufArrayList unused = ProtobufArrayList.b;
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
         Object[] objects = new Object[]{"", "", "", "", ""};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProcessingSession();
      case 4:
         // Unlike the other messages here, operation 5 returns an ExtendableBuilder, in line with
         // the ExtendableMessage superclass.
         return new ExtendableBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(ProcessingSession.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         // Operation 2 with a non-null argument makes later operation 1 calls return 1.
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
      GeneratedMessageLite.I(ProcessingSession.class, DEFAULT_INSTANCE);
   }
}
