/*
 * Classifies a bitmap as a document or not using a TF Lite model loaded from the app assets. load
 * must run first and stores the interpreter; if loading throws, the error is logged, the
 * interpreter stays null and every later isDocument call returns false. isDocument rotates and
 * preprocesses the image into a float buffer, runs the interpreter into an output buffer built
 * from the output tensor, and thresholds the second output value.
 */
package unnamed;

import com.google.common.base.Stopwatch;

import android.content.Context;
import android.graphics.Bitmap;

import java.nio.FloatBuffer;
import java.util.concurrent.TimeUnit;

import org.tensorflow.lite.TensorImpl;

/**
 * Wrapper for TF Lite model for document detection. Contains code to load the model
 * and make predictions.
 */
public final class DocumentDetectorModel implements DocumentDetector {
  private static final Logger5 LOGGER = Logger5
      .forClassName("com/google/area120/paperwork/android/machinelearning/tf/DocumentDetectorModel");

  private final Context context;

  /**
   * Stays null until load succeeds, and is checked at the start of every isDocument call.
   */
  private ModelInterpreter interpreter;

  public DocumentDetectorModel(Context context) {
    this.context = context;
  }

  /**
   * Loads the TF model from the app assets.
   */
  @Override
  public void load() {
    // Any Exception here, such as a missing asset or a failure while mapping it, is caught and
    // logged instead of being passed to the caller.
    try {
      InterpreterOptions interpreterOptions = new InterpreterOptions();
      interpreter = new ModelInterpreter(ModelFiles.loadModelFile(context.getAssets(), "doc_detector.tflite"),
          interpreterOptions);
    } catch (Exception e) {
      LogHelper.logWithCause(LOGGER.atSevere(), "Could not load model",
          "com/google/area120/paperwork/android/machinelearning/tf/DocumentDetectorModel", "load", '/',
          "DocumentDetectorModel.java", e);
    }
  }

  /**
   * Run inference to classify whether an image is document or not.
   */
  @Override
  public boolean isDocument(Bitmap image, int rotation) {
    if (interpreter == null) {
      LOGGER.atWarning()
          .withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/DocumentDetectorModel",
              "isDocument", 54, "DocumentDetectorModel.java")
          .log("Trying to run run shadow removal without interpreter.");
      return false;
    }
    // Times the preprocessing and inference steps.
    Stopwatch sw = Stopwatch.createStarted();

    float degreesRotation;
    // Maps rotation to degrees for the preprocessor: 1 gives 0, 2 gives 270, 3 gives 180, and any
    // other value, including 0 or 4, falls through to 90.
    switch (rotation - 1) {
      case 0:
        degreesRotation = 0;
        break;
      case 1:
        degreesRotation = 270;
        break;
      case 2:
        degreesRotation = 180;
        break;
      default:
        degreesRotation = 90;
    }

    FloatBuffer imgData = ImagePreprocessor.preprocess(image, degreesRotation);
    LOGGER.atInfo().withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/DocumentDetectorModel",
            "isDocument", 62, "DocumentDetectorModel.java")
        .log("Amount spent resizing %s ms", sw.elapsed(TimeUnit.MILLISECONDS));
    TensorImpl outTensor = (TensorImpl) interpreter.outputTensor();

    OutputBuffer outParser = OutputBuffer.create(outTensor.b,
        outTensor.c);
    interpreter.run(imgData, outParser.buffer.rewind());
    // The stopwatch is not reset after the resize log, so the time reported here covers
    // preprocessing as well as inference.
    LOGGER.atInfo().withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/DocumentDetectorModel",
            "isDocument", 74, "DocumentDetectorModel.java")
        .log("Amount spent run %s ms", sw.elapsed(TimeUnit.MILLISECONDS));
    sw.stop();

    float[] results = outParser.getFloatArray();

    // Any output that is not exactly two values is logged and treated as not a document.
    if (results.length != 2) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/DocumentDetectorModel", "isDocument",
              79, "DocumentDetectorModel.java")
          .log("Output of tensorlite is not an array of two floats: %s", results);
      return false;
    } else {
      // The score must be strictly above 0.7, so results {0.25, 0.75} return true and {0.3, 0.7}
      // return false.
      LOGGER.atInfo().withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/DocumentDetectorModel",
              "isDocument", 82, "DocumentDetectorModel.java")
          .log("DocumentDetector results %s", results);
      // The second value is the document score.
      return results[1] > 0.7;
    }
  }
}
