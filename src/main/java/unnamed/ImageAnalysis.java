/*
 * Holds a message with nested processing, scale, scale-option, region and monogram messages, two
 * flags, a rotation, a private view state and two lists, choosing generic operations by number
 * through a. It memoizes an initialization flag per instance, shares one default instance and
 * makes its parser once on first request.
 */
package unnamed;

public final class ImageAnalysis extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public ProcessingOptions processingOptions;
   public BoundsInfo scale;
   public ScaleOptions scaleOptions;
   public boolean isValid;
   public int bitField0_;
   public boolean isCompleted;
   public int rotation;
   public ResultValue region;
   public MonogramConfig monogramConfig;
   private ViewState2 state;
   public ProtobufList emptyLabels;
   public ProtobufList labels;
   private byte memoizedIsInitialized = 2;
   public static final ImageAnalysis DEFAULT_INSTANCE = new ImageAnalysis();
   private static volatile ParserType PARSER;

   private ImageAnalysis() {
      // The chained assignment gives labels and emptyLabels the very same object, read once from
      // ProtobufArrayList.b.
      this.emptyLabels = this.labels = ProtobufArrayList.b;
   }

   // Message operations selected by number.
   @Override
   protected final Object a(int method, Object arg) {
      ParserType parser;
      byte initialized;
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         // The array holds fifteen entries in a fixed order: two class references, one verifier
         // and twelve strings, passed together with DEFAULT_INSTANCE.
         Object[] objects = new Object[]{"", "", TextDetectorOptions.class, "", ShapeOptions.class, "", "", "", "", "", "", "", "", EnumVerifiers.imageAnalysisVerifier, ""};
         return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ImageAnalysis();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(ImageAnalysis.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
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
      GeneratedMessageLite.I(ImageAnalysis.class, DEFAULT_INSTANCE);
   }
}
