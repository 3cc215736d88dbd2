// Stand-in for TensorFlow Lite's tensor (org.tensorflow.lite.Tensor implementation); the TFLite runtime and its models are not in this build.
package org.tensorflow.lite;

/**
 * One input or output tensor of a model: b its shape (e.g. {1, 224, 224, 3}) and c its data type
 * (1 = FLOAT32, 3 = UINT8, as TFLite numbers them). The models read an output tensor's shape and
 * type to size the buffer the interpreter writes into.
 */
public class TensorImpl implements unnamed.ModelTensor {
    public static final int FLOAT32 = 1;
    public static final int UINT8 = 3;

    public final int[] b;
    public final int c;

    public TensorImpl(int[] shape, int dataType) {
        this.b = shape.clone();
        this.c = dataType;
    }
}
