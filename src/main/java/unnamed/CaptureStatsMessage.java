/*
 * Protobuf lite message holding a bit field, a nested EntryMessage, two long timestamps and an int
 * status. The runtime calls a with a method number to get the initialization flag, the schema
 * info, new instances, builders, the shared default instance or the parser. The default instance
 * is registered with the runtime when the class loads.
 */
package unnamed;

public final class CaptureStatsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CaptureStatsMessage DEFAULT_INSTANCE = new CaptureStatsMessage();
   public int bitField;
   public EntryMessage config;
   public long startTime;
   public long endTime;
   public int status;
   private static volatile ParserType PARSER;

   @Override
   protected final Object a(int method, Object arg) {
      // Method numbers are shifted down by one, so case 0 answers method 1; method 2 and any
      // unlisted number return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", ""};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new CaptureStatsMessage();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read again inside the lock, so
         // concurrent first calls still publish a single LazyParser.
         ParserType parser = PARSER;
         if (parser == null) {
            synchronized(CaptureStatsMessage.class) {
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

   private CaptureStatsMessage() {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(CaptureStatsMessage.class, DEFAULT_INSTANCE);
   }
}
