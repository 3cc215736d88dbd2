package unnamed;

public final class ResultValue extends ilg implements imo {
   public int kind = 0;
   public Object value;
   private byte memoizedIsInitialized = 2;
   public static final ResultValue DEFAULT_INSTANCE = new ResultValue();
   private static volatile imt PARSER;

   private ResultValue() {
      // Reads the shared instances; the values themselves are unused.
      imw unused = imw.b;
      iky unusedValue = iky.b;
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
         Object[] objects = new Object[]{"", "", PointInfo.class};
         return ilg.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ResultValue();
      case 4:
         return new ila(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(ResultValue.class) {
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
      ilg.I(ResultValue.class, DEFAULT_INSTANCE);
   }
}
