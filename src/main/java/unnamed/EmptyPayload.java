package unnamed;

public final class EmptyPayload extends ilg<EmptyPayload, ila> implements imo {
   public static final EmptyPayload DEFAULT_INSTANCE = new EmptyPayload();
   private static volatile imt PARSER;

   private EmptyPayload() {
      // Reads the shared instance; the value itself is unused.
      imw unused = imw.b;
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      imt parser;
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         return ilg.H(DEFAULT_INSTANCE, "", null);
      case 3:
         return new EmptyPayload();
      case 4:
         return new ila(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(EmptyPayload.class) {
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
      ilg.I(EmptyPayload.class, DEFAULT_INSTANCE);
   }
}
