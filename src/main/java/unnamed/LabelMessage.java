/*
 * Protobuf lite message holding a flags field and a name that starts as an empty string. Its a
 * method serves the runtime's numbered requests for schema info, instances, builders, the default
 * instance and the parser. The default instance is registered when the class loads.
 */
package unnamed;

public final class LabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();
   public int flags;
   public String name = "";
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
         Object[] objects = new Object[]{"", ""};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new LabelMessage();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER makes concurrent first calls share one
         // LazyParser.
         ParserType parser = PARSER;
         if (parser == null) {
            synchronized(LabelMessage.class) {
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

   private LabelMessage() {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
   }
}
