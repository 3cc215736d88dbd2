// Stand-in for TensorFlow Lite's Interpreter and, with the stand-in model src/main/assets/doc_detector.tflite, for the document detector model (neither can be had in this build): it runs that one model by computing its score from the image it is given, the share of the picture that is a bright, evenly grey page-like area; any other model fails to load, so its wrapper keeps its fallback.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Runs a TensorFlow Lite model. Only the document detector's stand-in model runs here (its file
 * starts with PAGE_AREA_MODEL): its input is the picture as RGB floats in 0..1, with black
 * padding around it, and its output two floats, the scores of "no document" and "document". The
 * document score is the share of the picture's pixels (the padding aside) that are bright and
 * nearly grey, as paper is. Making an interpreter of any other model fails
 * (IllegalStateException), as the runtime is not there.
 */
public final class ModelInterpreter {
  /** The first line of the document detector's stand-in model. */
  static final String PAGE_AREA_MODEL = "Stand-in for the document detector model (page area)";
  /** Darkest channel value of a page pixel. */
  private static final float PAGE_BRIGHTNESS = 0.6f;
  /** Largest spread between a page pixel's channels. */
  private static final float PAGE_GREYNESS = 0.2f;

  public ModelInterpreter(ByteBuffer model, InterpreterOptions options) {
    if (model == null) {
      throw new NullPointerException("model");
    }
    byte[] header = new byte[Math.min(model.remaining(), PAGE_AREA_MODEL.length())];
    model.duplicate().get(header);
    if (!PAGE_AREA_MODEL.equals(new String(header, StandardCharsets.UTF_8))) {
      throw new IllegalStateException("TensorFlow Lite runtime is not available in this build");
    }
  }

  /** The model's output tensor: two FLOAT32 scores. */
  public ModelTensor outputTensor() {
    return new org.tensorflow.lite.TensorImpl(new int[] {1, 2}, org.tensorflow.lite.TensorImpl.FLOAT32);
  }

  /** Scores the picture in input (a FloatBuffer of RGB values), writing the two scores into output. */
  public void run(Object input, Object output) {
    FloatBuffer pixels = ((FloatBuffer) input).duplicate();
    pixels.rewind();
    int picture = 0;
    int page = 0;
    while (pixels.remaining() >= 3) {
      float r = pixels.get();
      float g = pixels.get();
      float b = pixels.get();
      float max = Math.max(r, Math.max(g, b));
      float min = Math.min(r, Math.min(g, b));
      if (max == 0f) {
        continue; // padding
      }
      picture++;
      if (min >= PAGE_BRIGHTNESS && max - min <= PAGE_GREYNESS) {
        page++;
      }
    }
    float score = picture == 0 ? 0f : (float) page / picture;
    ByteBuffer scores = ((ByteBuffer) output).duplicate().order(ByteOrder.nativeOrder());
    scores.rewind();
    scores.putFloat(1f - score).putFloat(score);
  }
}
