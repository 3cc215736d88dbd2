package unnamed;

public final class BoundsInfo extends ilg implements imo {
   public int minValue;
   public int maxValue;
   public static final BoundsInfo DEFAULT_INSTANCE = new BoundsInfo();
   private static volatile imt PARSER;

   private BoundsInfo() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      imt parser;
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", EnumVerifiers.boundsInfoVerifier};
         return ilg.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new BoundsInfo();
      case 4:
         return new ila(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(BoundsInfo.class) {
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
      ilg.I(BoundsInfo.class, DEFAULT_INSTANCE);
   }
}
