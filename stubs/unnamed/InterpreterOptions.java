// Stand-in for TensorFlow Lite's Interpreter.Options (the TFLite runtime is not in this build).
package unnamed;

/** The options an interpreter is made with: its thread count. */
public final class InterpreterOptions {
  public int numThreads = -1;

  public InterpreterOptions setNumThreads(int numThreads) {
    this.numThreads = numThreads;
    return this;
  }
}
