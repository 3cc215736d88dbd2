package unnamed;

public final class DetectionConfig extends ilg implements imo {
   public int frameCount;
   public float scale;
   public int quality = 3;
   public float threshold = 100000.0F;
   public static final DetectionConfig DEFAULT_INSTANCE = new DetectionConfig();
   private static volatile imt PARSER;

   private DetectionConfig() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      imt parser;
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", EnumVerifiers.detectionConfigVerifier, "", ""};
         return ilg.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new DetectionConfig();
      case 4:
         return new ila(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(DetectionConfig.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ilb(DEFAULT_INSTANCE);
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
      ilg.I(DetectionConfig.class, DEFAULT_INSTANCE);
   }
}
