package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.graphics.Bitmap;

import java.nio.FloatBuffer;
import java.util.concurrent.Executor;

import org.tensorflow.lite.TensorImpl;

/**
 * Wrapper for TF Lite model for color correction selection. Contains code to load the model
 * and make predictions.
 */
public final class ColorCorrectionSelectorModel implements ColorCorrectionSelector {
  public static final Logger5 LOGGER = Logger5
      .forClassName("com/google/area120/paperwork/android/machinelearning/tf/ColorCorrectionSelectorModel");

  public final Context context;
  private final Executor executor;
  public ModelInterpreter interpreter;

  /**
   * Loads the TF model on the executor.
   *
   * @return future for loading the model
   */
  @Override
  public ListenableFuture load() {
    // Loading runs on executor. bestEnhancement returns ORIGINAL for as long as interpreter is
    // null.
    return FutureOperations.submit(
        new IndexedTask(this, 19),
            executor);
  }

  /**
   * Run inference to select the best enhancement model to use.
   *
   * @param image Image to enhance
   * @return Best EnhancementType to apply using {@code EnhancementFilter}
   */
  @Override
  public EnhancementType bestEnhancement(Bitmap image) {
    // The section is closed on every return and throw.
    try (TraceSection ignored = PermissionChecker.beginSection("Select color correction")) {
      // Fail gracefully and just use original image if interpreter failed to instantiate.
      if (interpreter == null) {
        LOGGER.atWarning()
            .withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/ColorCorrectionSelectorModel",
                "bestEnhancement", 67, "ColorCorrectionSelectorModel.java")
            .log("Trying to run without interpreter.");
        return EnhancementType.ORIGINAL;
      }

      // A rotation of 0 degrees is passed here, unlike DocumentDetectorModel, which rotates by the
      // image rotation.
      FloatBuffer imgData = ImagePreprocessor.preprocess(image, 0.0f);

      ModelTensor outTensor = interpreter.outputTensor();

      // The output buffer is sized from the output tensor and rewound, so the interpreter writes
      // from position 0.
      OutputBuffer outParser = OutputBuffer.create(((TensorImpl) outTensor).b,
          ((TensorImpl) outTensor).c);
      interpreter.run(imgData, outParser.buffer.rewind());
      float[] results = outParser.getFloatArray();

      // Exactly one score per case of the switch below is expected. Any other length falls back to
      // ORIGINAL instead of throwing.
      if (results.length != 3) {
        LOGGER.atSevere().withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/ColorCorrectionSelectorModel",
                "bestEnhancement", 87, "ColorCorrectionSelectorModel.java")
            .log("Output of tensorlite is not an array of 3 floats: %s",
                results);
        return EnhancementType.ORIGINAL;
      }

      LOGGER.atInfo().withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/ColorCorrectionSelectorModel",
              "bestEnhancement", 91, "ColorCorrectionSelectorModel.java")
          .log("Color Correction results %s", results);

      // Find index of highest class of predicted results.
      // Which index is which color filter is determined by the switch below.
      int bestIndex = 0;
      Preconditions.checkArgument(bestIndex >= 0);
      for (int i = bestIndex + 1; i < results.length; i++) {
        // The comparison is strict, so ties keep the lower index. For example, [0.2, 0.5, 0.5]
        // selects MEDIUM.
        if (results[i] > results[bestIndex]) {
          bestIndex = i;
        }
      }

      switch (bestIndex) {
        case 0:
          return EnhancementType.ORIGINAL;
        case 1:
          return EnhancementType.MEDIUM;
        case 2:
          return EnhancementType.BRIGHT;
        default:
          // This is unreachable after the length check, which bounds bestIndex to 0..2.
          throw new IllegalStateException("bad index");
      }
    }
  }

  public ColorCorrectionSelectorModel(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }
}
