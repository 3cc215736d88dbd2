// Stand-in for TensorFlow Lite's Interpreter (the TFLite runtime is not in this build).
package unnamed;

import java.nio.ByteBuffer;

/**
 * Runs a TensorFlow Lite model. The runtime that would run it cannot be had here, so making one
 * fails (IllegalStateException): the model wrappers then keep no interpreter and use their
 * fallbacks (no shadow removal, the ORIGINAL enhancement, not a document).
 */
public final class ModelInterpreter {
  public ModelInterpreter(ByteBuffer model, InterpreterOptions options) {
    if (model == null) {
      throw new NullPointerException("model");
    }
    throw new IllegalStateException("TensorFlow Lite runtime is not available in this build");
  }

  /** The model's (first) output tensor. */
  public ModelTensor outputTensor() {
    throw new IllegalStateException("TensorFlow Lite runtime is not available in this build");
  }

  /** Runs the model on input, writing its results into output. */
  public void run(Object input, Object output) {
    throw new IllegalStateException("TensorFlow Lite runtime is not available in this build");
  }
}
