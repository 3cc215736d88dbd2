/*
 * Holds a message with a mode and a strength, answering generic message operations by number
 * through a, with one shared default instance and a parser created on first request.
 */
package unnamed;

public final class Smoothing extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int bitField0_;
   public int mode;
   /**
    * Set for every instance, so DEFAULT_INSTANCE and fresh instances from operation 4 start at
    * strength 0.5 and mode 0.
    */
   public float strength = 0.5F;
   public static final Smoothing DEFAULT_INSTANCE = new Smoothing();
   private static volatile ParserType PARSER;

   private Smoothing() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Smoothing();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(Smoothing.class) {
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
      // Runs once DEFAULT_INSTANCE is assigned, since static initializers run in textual order.
      GeneratedMessageLite.I(Smoothing.class, DEFAULT_INSTANCE);
   }
}
