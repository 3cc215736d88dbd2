package unnamed;

import org.opencv.core.MatOfByte;

/**
 * The bytes of an encoded image file (JPEG, PNG) as a one-row OpenCV matrix, ready for
 * Imgcodecs.imdecode. The second argument only picks this constructor and is ignored.
 */
public final class EncodedImageMat extends MatOfByte {
    static {
        // The PDF writer may be the first code in the process to make a matrix.
        OpenCvLoader.ensureLoaded();
    }

    public EncodedImageMat(byte[] encoded, Object unused) {
        super(encoded);
    }
}
