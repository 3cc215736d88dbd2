// Stand-in for TensorFlow Lite's Tensor (the TFLite runtime is not in this build).
package unnamed;

/**
 * An input or output tensor of a model. The one kind is org.tensorflow.lite.TensorImpl, whose
 * fields give its shape and data type.
 */
public interface ModelTensor {}
