/*
 * Holds a message with a frame count, a scale, a quality and a threshold, and chooses generic
 * message operations by number through a, sharing one default instance and a parser built on first
 * use.
 */
package unnamed;

public final class DetectionConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int bitField0_;
   public int frameCount;
   public float scale;
   /**
    * quality and threshold have field initializers, so DEFAULT_INSTANCE and every instance from
    * operation 4 start at 3 and 100000.0 rather than zero.
    */
   public int quality = 3;
   public float threshold = 100000.0F;
   public static final DetectionConfig DEFAULT_INSTANCE = new DetectionConfig();
   private static volatile ParserType PARSER;

   private DetectionConfig() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", EnumVerifiers.detectionConfigVerifier, "", ""};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new DetectionConfig();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(DetectionConfig.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         // Operation 2 and unlisted numbers return null without touching any field.
         return null;
      }
   }

   static {
      GeneratedMessageLite.I(DetectionConfig.class, DEFAULT_INSTANCE);
   }
}
