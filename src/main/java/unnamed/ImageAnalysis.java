package unnamed;

public final class ImageAnalysis extends ilg implements imo {
   public ProcessingOptions processingOptions;
   public BoundsInfo scale;
   public ScaleOptions scaleOptions;
   public boolean isValid;
   public int version;
   public boolean isCompleted;
   public int rotation;
   public ResultValue region;
   public MonogramConfig monogramConfig;
   private ViewState2 state;
   public ilp emptyLabels;
   public ilp labels;
   private byte memoizedIsInitialized = 2;
   public static final ImageAnalysis DEFAULT_INSTANCE = new ImageAnalysis();
   private static volatile imt PARSER;

   private ImageAnalysis() {
      this.emptyLabels = this.labels = imw.b;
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
         Object[] objects = new Object[]{"", "", AnalysisEntry.class, "", iop.class, "", "", "", "", "", "", "", "", EnumVerifiers.imageAnalysisVerifier, ""};
         return ilg.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ImageAnalysis();
      case 4:
         return new ila(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(ImageAnalysis.class) {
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
      ilg.I(ImageAnalysis.class, DEFAULT_INSTANCE);
   }
}
