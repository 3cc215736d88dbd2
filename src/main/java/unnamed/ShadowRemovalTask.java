package unnamed;

import org.opencv.core.Size;

import com.google.common.base.Stopwatch;

import org.opencv.core.Scalar;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.tensorflow.lite.TensorImpl;

/**
 * Runs the shadow removal model on a bitmap.
 */
public final class ShadowRemovalTask implements Callable {
  public final ShadowRemovalModel model;
  public final Bitmap bitmap;

  private static final int IMAGE_DIM = 1024;

  @Override
  public Object call() throws Exception {
    // Without a model, the input bitmap is returned as is and is not recycled.
    if (model.interpreter == null) {
      ShadowRemovalModel.LOGGER.atWarning()
          .withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/ShadowRemovalModel",
              "lambda$run$0", 70, "ShadowRemovalModel.java")
          .log("Trying to run run shadow removal without model.");
      return bitmap;
    }

    Bitmap result;

    // Times each step of the pipeline.
    Stopwatch sw = Stopwatch.createStarted();

    // Scale the longer side of the bitmap to IMAGE_DIM.
    float scale = IMAGE_DIM / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
    // For example, 2000x1500 gives scale 0.512, newWidth 1024 and newHeight 768.
    int newWidth = Math.round(bitmap.getWidth() * scale);
    int newHeight = Math.round(bitmap.getHeight() * scale);

    // Calculate the dimensions of the padded image with the original image centered within.
    int topMargin = IMAGE_DIM - newHeight;
    // Continuing the example, topMargin 256 gives topStart 128 and bottom 896. The image then
    // fills rows 128 to 895 of the padded square.
    int topStart = (int) Math.floor(topMargin / 2.0f);
    int bottom = topStart + newHeight;

    int leftMargin = IMAGE_DIM - newWidth;
    int leftStart = (int) Math.floor(leftMargin / 2.0f);
    int right = leftStart + newWidth;

    // The top and left borders round down and the bottom and right round up, so each pair sums to
    // the full margin: 255 becomes 127 + 128.
    int top = (int) Math.floor(topMargin / 2.0f);
    int bottomPadding = (int) Math.ceil(topMargin / 2.0f);
    int left = (int) Math.floor(leftMargin / 2.0f);
    int rightPadding = (int) Math.ceil(leftMargin / 2.0f);

    // mat lives outside the collector because it must outlive it. PaddedBox carries it into
    // post-processing as the image the mask is added to.
    Mat mat = null;
    final PaddedBox paddedBox;
    try {
      try (MatCollector mats = new MatCollector()) {
        mat = new Mat();
        Mat modelInput = new Mat();
        // Every tracked Mat is released when the collector closes, on both success and failure.
        mats.track(modelInput);

        Utils.bitmapToMat(bitmap, mat);

        Imgproc.cvtColor(mat, mat, 1);

        // Normalize the data
        mat.convertTo(mat, MatType.FLOAT_TYPE);
        Core.divide(mat, ScalarValue.all(255.0), mat);

        Mat resizedMat = new Mat(newWidth, newHeight, MatType.FLOAT_TYPE);
        mats.track(resizedMat);

        // Resize original bitmap to fit into ML long size
        Imgproc.resize(mat, resizedMat, new Size(newWidth, newHeight), 0.0, 0.0, 3);

        // Pad Mat to square with a constant border (border type 0).
        Mat paddedMat = new Mat(IMAGE_DIM, IMAGE_DIM, MatType.FLOAT_TYPE);
        mats.track(paddedMat);
        ScalarValue borderValue = new ScalarValue();
        Core.copyMakeBorder(resizedMat, paddedMat, top, bottomPadding, left,
            rightPadding, 0, new Scalar(borderValue.values[0], borderValue.values[1], borderValue.values[2],
            borderValue.values[3]));
        // Bilateral filter of the padded image.
        Mat bilateralOutput = new Mat();
        mats.track(bilateralOutput);
        Imgproc.bilateralFilter(paddedMat, bilateralOutput, 5, 20.0, 20.0);

        // Shift and scale the padded values into the model input.
        ScalarValue half = ScalarValue.all(0.5);
        Core.subtract(paddedMat, new Scalar(half.values[0], half.values[1], half.values[2],
            half.values[3]), modelInput);
        Core.multiply(modelInput, ScalarValue.all(2.0), modelInput);

        // Copy the data out for passing to TF.
        float[] bufferFloats = new float[(int) modelInput.total()
            * modelInput.channels()];
        modelInput.get(0, 0, bufferFloats);
        Buffer imgData = FloatBuffer.wrap(bufferFloats).rewind();
        if (imgData == null) {
          throw new NullPointerException("Null buffer");
        }

        // Once this assignment completes, the catch below no longer needs to release mat.
        paddedBox = new PaddedBox(imgData,
            bottom, topStart, leftStart, right,
            bitmap.getWidth(), bitmap.getHeight(), mat);
      }
    } catch (Throwable t) {
      // The box takes ownership of mat only once it has been built.
      if (mat != null) {
        mat.release();
      }
      throw t;
    }

    // Closing paddedBox here releases it whether post-processing finishes or inference throws.
    try (paddedBox) {
      ShadowRemovalModel.LOGGER.atInfo()
          .withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/ShadowRemovalModel",
              "lambda$run$0", 75, "ShadowRemovalModel.java")
          .log("Amount spent resizing %s ms", sw.elapsed(TimeUnit.MILLISECONDS));
      sw.reset();
      sw.start();

      // Run inference into the output buffer.
      ModelTensor outTensor = model.interpreter.outputTensor();
      ByteBuffer outData = OutputBuffer
          .create(((TensorImpl) outTensor).b, ((TensorImpl) outTensor).c).buffer;
      // The output buffer is rewound so the interpreter fills it from the start.
      model.interpreter.run(paddedBox.buffer, outData.rewind());

      ShadowRemovalModel.LOGGER.atInfo()
          .withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/ShadowRemovalModel",
              "lambda$run$0", 88, "ShadowRemovalModel.java")
          .log("Amount spent run %s ms", sw.elapsed(TimeUnit.MILLISECONDS));
      sw.reset();
      sw.start();

      // Post-process network output
      try (MatCollector conversionMats = new MatCollector()) {
        Mat mlExpectedMat = paddedBox.source;
        // The model output is read as a square Mat with paddedBox.dimension rows and columns.
        Mat inputMat = new Mat(paddedBox.inputSize, paddedBox.inputSize, MatType.FLOAT_TYPE, outData);
        conversionMats.track(inputMat);

        Mat scaledSubmatMat = new Mat(paddedBox.sourceHeight, paddedBox.sourceWidth, MatType.FLOAT_TYPE);
        conversionMats.track(scaledSubmatMat);
        Mat shadowRemovedImage = new Mat(paddedBox.sourceHeight, paddedBox.sourceWidth, MatType.FLOAT_TYPE);
        conversionMats.track(shadowRemovedImage);

        // Remove the padding that was used while resizing the image
        Mat paddingRemovedMat = inputMat.colRange(paddedBox.left, paddedBox.right)
            .rowRange(paddedBox.top, paddedBox.bottom);

        // Resize the shadow mask to the resolution of the original image.
        Imgproc.resize(paddingRemovedMat, scaledSubmatMat,
            new Size((double) paddedBox.sourceWidth, paddedBox.sourceHeight), 0.0, 0.0, 2);
        // Add the mask to the original image, rescale and clamp to 255.
        Core.add(mlExpectedMat, scaledSubmatMat, shadowRemovedImage);
        Core.multiply(shadowRemovedImage, ScalarValue.all(255.0),
            shadowRemovedImage);
        ScalarValue maxValue = ScalarValue.all(255.0);
        Core.min(shadowRemovedImage, new Scalar(maxValue.values[0], maxValue.values[1],
            maxValue.values[2], maxValue.values[3]), shadowRemovedImage);
        // Convert back to 8-bit values.
        shadowRemovedImage.convertTo(shadowRemovedImage, MatType.BYTE_TYPE);
        // The result takes the width and height stored in the box, not IMAGE_DIM.
        result = Bitmap.createBitmap(paddedBox.sourceWidth, paddedBox.sourceHeight,
            Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(shadowRemovedImage, result);
      }

      ShadowRemovalModel.LOGGER.atInfo()
          .withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/tf/ShadowRemovalModel",
              "lambda$run$0", 95, "ShadowRemovalModel.java")
          .log("Amount spent addOutput %s ms", sw.elapsed(TimeUnit.MILLISECONDS));
      // The input bitmap is recycled only on this success path. Callers must not use it once the
      // returned bitmap is available.
      bitmap.recycle();
      sw.stop();
    }
    // result is always assigned here, because every failure above throws before reaching this
    // line.
    return result;
  }

  public ShadowRemovalTask(ShadowRemovalModel model, Bitmap bitmap) {
    this.model = model;
    this.bitmap = bitmap;
  }
}
