/*
 * Protobuf lite message holding flags, a start time, a timeout that defaults to -1, a message list
 * and an int list. The schema info names CaptureStatsMessage as a nested message type. The a
 * method serves the runtime's numbered requests, and the default instance is registered when the
 * class loads.
 */
package unnamed;

public final class SessionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
   public int flags;
   public long startTime;
   public long timeoutMillis = -1L;
   public ProtobufList labels;
   public IntList items;
   private static volatile ParserType PARSER;

   @Override
   protected final Object a(int method, Object arg) {
      // Cases are the method number minus one; method 2 and unlisted numbers return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", CaptureStatsMessage.class, "", ""};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SessionMessage();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The volatile PARSER is checked again inside the lock, so only one LazyParser gets
         // published.
         ParserType parser = PARSER;
         if (parser == null) {
            synchronized(SessionMessage.class) {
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

   private SessionMessage() {
      // Starts both lists as the shared empty lists, so a new instance never holds null lists.
      this.labels = ProtobufArrayList.EMPTY_LIST;
      this.items = IntArrayList.EMPTY;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
   }
}
