/*
 * Defines a message type with no fields of its own, answering generic message operations by number
 * through a, with one shared default instance and a parser built once on first request.
 */
package unnamed;

public final class EmptyPayload extends GeneratedMessageLite<EmptyPayload, ProtoBuilder> implements MessageLiteOrBuilder {
   public static final EmptyPayload DEFAULT_INSTANCE = new EmptyPayload();
   private static volatile ParserType PARSER;

   private EmptyPayload() {
      // Reads the shared instance; the value itself is unused.
      ProtobufArrayList unused = ProtobufArrayList.b;
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         // Passes null where the other message types pass an object array; this class declares no
         // instance fields.
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", null);
      case 3:
         return new EmptyPayload();
      case 4:
         // The builder wraps DEFAULT_INSTANCE, not this, so it starts from the default whichever
         // instance receives the call.
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(EmptyPayload.class) {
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
      GeneratedMessageLite.I(EmptyPayload.class, DEFAULT_INSTANCE);
   }
}
