/*
 * Stateless function that turns a MonogramConfig into an AnalysisResult request message. It nests
 * a BoundsInfo in an ImageAnalysis as its scale and stores the config in the same ImageAnalysis.
 * It then appends one TextDetectorOptions to the ImageAnalysis labels and places the ImageAnalysis
 * as the result's detector. An OffsetInfo becomes the result's options. Every direct field write
 * is preceded by the same guard: if the builder has already built a message, copyOnWrite runs and
 * isBuilt is cleared so the earlier message is not changed. Each assignment also ORs a presence
 * bit into that message's bit field.
 */
package unnamed;

import com.google.common.base.Function;

public final class OcrRequestBuilder implements Function {
  public static final OcrRequestBuilder INSTANCE = new OcrRequestBuilder();

  @Override
  public final Object apply(Object trackId) {
    // Throws ClassCastException unless the input is a MonogramConfig.
    MonogramConfig monogramConfig = (MonogramConfig) trackId;
    ProtoBuilder createBuilder = AnalysisResult.DEFAULT_INSTANCE.newBuilder();
    ProtoBuilder createBuilder2 = ImageAnalysis.DEFAULT_INSTANCE.newBuilder();

    ProtoBuilder createBuilder3 = BoundsInfo.DEFAULT_INSTANCE.newBuilder();
    if (createBuilder3.isBuilt) {
      createBuilder3.copyOnWrite();
      createBuilder3.isBuilt = false;
    }
    BoundsInfo boundsInfo = (BoundsInfo) createBuilder3.instance;
    // Sets maxValue to 0 and ORs the low bit into minValue.
    boundsInfo.maxValue = 0;
    boundsInfo.minValue |= 1;
    BoundsInfo build = (BoundsInfo) createBuilder3.build();
    if (createBuilder2.isBuilt) {
      createBuilder2.copyOnWrite();
      createBuilder2.isBuilt = false;
    }
    ImageAnalysis imageAnalysis = (ImageAnalysis) createBuilder2.instance;
    // getClass() acts as a null check, so a null message throws NullPointerException before it is
    // stored.
    build.getClass();
    imageAnalysis.scale = build;
    imageAnalysis.bitField0_ |= 16384;
    monogramConfig.getClass();
    imageAnalysis.monogramConfig = monogramConfig;
    imageAnalysis.bitField0_ |= 1073741824;

    ProtoBuilder createBuilder4 = TextDetectorOptions.DEFAULT_INSTANCE.newBuilder();
    if (createBuilder4.isBuilt) {
      createBuilder4.copyOnWrite();
      createBuilder4.isBuilt = false;
    }
    TextDetectorOptions textDetectorOptions = (TextDetectorOptions) createBuilder4.instance;
    textDetectorOptions.bitField |= 1;
    // Sets the detector name, a limit of 100, and the baseline defaults from applyBaseline.
    textDetectorOptions.name = "TextLayoutDetectorTfLiteClient";
    textDetectorOptions.bitField |= 2;
    textDetectorOptions.limit = 100;
    TextDetectorOptions.applyBaseline(textDetectorOptions);
    if (createBuilder4.isBuilt) {
      createBuilder4.copyOnWrite();
      createBuilder4.isBuilt = false;
    }
    // The guard is repeated because applyBaseline may have been followed by a build, and the
    // instance must be writable before applyFallback changes it.
    TextDetectorOptions.applyFallback((TextDetectorOptions) createBuilder4.instance);
    if (createBuilder4.isBuilt) {
      createBuilder4.copyOnWrite();
      createBuilder4.isBuilt = false;
    }
    TextDetectorOptions textDetectorOptions2 = (TextDetectorOptions) createBuilder4.instance;
    textDetectorOptions2.bitField |= 16;
    // A threshold of 0.25 is set before applyThreshold runs, and the detector's enabled flag is
    // then set to false.
    textDetectorOptions2.threshold = 0.25f;
    TextDetectorOptions.applyThreshold(textDetectorOptions2);
    if (createBuilder4.isBuilt) {
      createBuilder4.copyOnWrite();
      createBuilder4.isBuilt = false;
    }
    TextDetectorOptions textDetectorOptions3 = (TextDetectorOptions) createBuilder4.instance;
    textDetectorOptions3.bitField |= 128;
    textDetectorOptions3.enabled = false;
    TextDetectorOptions build3 = (TextDetectorOptions) createBuilder4.build();
    if (createBuilder2.isBuilt) {
      createBuilder2.copyOnWrite();
      createBuilder2.isBuilt = false;
    }
    ImageAnalysis imageAnalysis2 = (ImageAnalysis) createBuilder2.instance;
    build3.getClass();
    ProtobufList labelList = imageAnalysis2.labels;
    // The labels list is replaced with a mutable copy from E when it is read-only, so add() does
    // not fail.
    if (!labelList.isMutable()) {
      imageAnalysis2.labels = GeneratedMessageLite.E(labelList);
    }
    imageAnalysis2.labels.add(build3);
    if (createBuilder.isBuilt) {
      createBuilder.copyOnWrite();
      createBuilder.isBuilt = false;
    }
    AnalysisResult analysisResult = (AnalysisResult) createBuilder.instance;
    // ImageAnalysis is built only after its label is added, so the detector carries the
    // TextDetectorOptions.
    ImageAnalysis build4 = (ImageAnalysis) createBuilder2.build();
    build4.getClass();
    analysisResult.detector = build4;
    analysisResult.status |= 1;

    ProtoBuilder createBuilder5 = OffsetInfo.DEFAULT_INSTANCE.newBuilder();
    if (createBuilder5.isBuilt) {
      createBuilder5.copyOnWrite();
      createBuilder5.isBuilt = false;
    }
    OffsetInfo offsetInfo = (OffsetInfo) createBuilder5.instance;
    // Sets offsetY to 0 and ORs the low bit into offsetX.
    offsetInfo.offsetY = 0;
    offsetInfo.offsetX |= 1;
    OffsetInfo build5 = (OffsetInfo) createBuilder5.build();
    if (createBuilder.isBuilt) {
      createBuilder.copyOnWrite();
      createBuilder.isBuilt = false;
    }
    AnalysisResult analysisResult2 = (AnalysisResult) createBuilder.instance;
    build5.getClass();
    analysisResult2.options = build5;
    analysisResult2.status |= 4;
    return (AnalysisResult) createBuilder.build();
  }

  private OcrRequestBuilder() {
  }
}
