/*
 * Holds a message with a priority and a nested DetectionConfig, answering generic message
 * operations by number through a, with one shared default instance and a parser created once on
 * demand.
 */
package unnamed;

public final class ProcessingOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int bitField0_;
   public int priority;
   public DetectionConfig config;
   public static final ProcessingOptions DEFAULT_INSTANCE = new ProcessingOptions();
   private static volatile ParserType PARSER;

   private ProcessingOptions() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      switch(method - 1) {
      case 0:
         // No initialization flag is kept, so operation 1 always yields 1.
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProcessingOptions();
      case 4:
         // The builder is seeded from DEFAULT_INSTANCE regardless of which instance receives the
         // call.
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(ProcessingOptions.class) {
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
      // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order.
      GeneratedMessageLite.I(ProcessingOptions.class, DEFAULT_INSTANCE);
   }
}
