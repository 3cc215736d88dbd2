package unnamed;

public final class ImageRequest extends ilg implements imo {
   public ijc request;
   private int flags;
   private byte memoizedIsInitialized = 2;
   public static final ImageRequest DEFAULT_INSTANCE = new ImageRequest();
   private static volatile imt PARSER;

   private ImageRequest() {
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      imt parser;
      byte initialized;
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return ilg.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ImageRequest();
      case 4:
         return new ila(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(ImageRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ilb(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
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
      ilg.I(ImageRequest.class, DEFAULT_INSTANCE);
   }
}
