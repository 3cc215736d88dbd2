/*
 * Brightens text regions of a page in two stages chosen by kind. Kind 0 reads OCR lines from a
 * processing session and collects the box of every element. It then passes a kind-1 copy holding
 * that box list, with the same gamma and brightness, to OpenCvBitmapFilter.applyFilter along with
 * the stored bitmap. Other kinds take a collector and Mat pair, build a mask from thresholded
 * boxes over the first split channel, add the brightness there, and hand everything to
 * ColorCorrectionOpenCv.correctColors.
 */
package unnamed;

import org.opencv.core.CvType;

import org.opencv.core.Scalar;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import android.graphics.Bitmap;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class ColorCorrectionFunction implements Function {

    /**
     * 0 runs the OCR stage. Every other value runs the OpenCV stage, which expects data to be a
     * List of TextBox.
     */
    private final int kind;
    public final Object data;
    /**
     * Passed through unchanged to correctColors as gamma.
     */
    public final double angle;
    /**
     * Brightness offset added to the masked pixels of the first channel.
     */
    public final int value;

    public ColorCorrectionFunction(Bitmap data, double angle, int value, int kind){
        this.kind = kind;
        this.data = data;
        this.angle = angle;
        this.value = value;

    }
    public ColorCorrectionFunction(ImmutableList data, double angle, int value, int kind){
        this.kind = kind;
        this.data = data;
        this.angle = angle;
        this.value = value;
    }

    @Override
    public final Object apply(Object t) {
        switch (kind){
            case 0:
                double d = angle;
                int i = value;
                ProcessingSession processingSession = (ProcessingSession) t;
                OcrResult lineCollection = processingSession.settings;
                // A missing settings message is replaced by the default instance instead of being
                // dereferenced as null.
                if (lineCollection == null) {
                    lineCollection = OcrResult.DEFAULT_INSTANCE;
                }
                ImmutableList.Builder collectionBuilder = ImmutableList.builder();
                Stream lines = lineCollection.lines.stream();
                // Flattens lines into their elements and keeps each element's box, in line order.
                // The collected list becomes data for the kind-1 stage.
                lines.map(OcrFunctions.LINE_ELEMENTS).flatMap(OcrFunctions.ELEMENT_STREAM)
                        .map(OcrFunctions.ELEMENT_BOX).forEach(new CollectingConsumer(collectionBuilder, 1));
                ImmutableList list = collectionBuilder.build();
                ColorCorrectionFunction colorCorrectionFunction = new ColorCorrectionFunction(list, d, i, 1);
                Bitmap bitmap = (Bitmap) data;
                return OpenCvBitmapFilter.applyFilter(bitmap, colorCorrectionFunction);
            default:
                Object boxes = data;
                double gamma = angle;
                int brightness = value;
                Pair pair = (Pair) t;
                MatCollector matCollector = (MatCollector) pair.first;
                Mat inputLab = (Mat) pair.second;
                Mat labMat = new Mat();
                matCollector.track(labMat);
                List channels = new ArrayList<>(3);
                Imgproc.cvtColor(inputLab, labMat, 45);
                Core.split(labMat, channels);
                Mat l = (Mat) channels.get(0);
                Mat a = (Mat) channels.get(1);
                Mat b = (Mat) channels.get(2);
                // Mask the size of the first channel. Only pixels set nonzero here receive the
                // brightness offset later, so with no usable boxes the add changes nothing.
                Mat correctedMat = Mat.zeros(l.rows(), l.cols(), CvType.CV_8UC1);
                matCollector.track(correctedMat);
                int size = ((List) boxes).size();
                for (int i3 = 0; i3 < size; i3++) {
                    TextBox point = (TextBox) ((List) boxes).get(i3);
                    // Extend the box one pixel upwards unless it already starts at the top edge.
                    int g = point.top;
                    if (g == 0) {
                        g = 0;
                    } else {
                        g--;
                    }
                    int left = point.left;
                    int f = left + point.width;
                    int e = point.top + point.height;
                    // Boxes that fall outside the image or have negative size are logged and
                    // skipped. For top 10, height 20, left 5 and width 30, the box spans rows 9 to
                    // 29 and columns 5 to 34.
                    if (left < 0 || f < left || f > l.cols() || g < 0 || e < g ||
                            e > l.rows()) {
                        ((LogBuilder) ((LogBuilder) ColorCorrectionOpenCv.OPENCV_IMPL_NAME.f())
                                .i("com/google/area120/paperwork/android/image/ColorCorrectionOpenCVImpl",
                                "enhanceTextLocallyWithOcr", 154,
                                "ColorCorrectionOpenCVImpl.java"))
                                .q("Skipping out of range bounding box");
                    } else {
                        Mat crLocal = l.colRange(left, f).rowRange(g, e);
                        Mat crLabLocal = correctedMat.colRange(left, f).rowRange(g, e);
                        // Otsu picks the threshold separately for each box and writes 255 above it
                        // and 0 otherwise, directly into the matching region of the mask.
                        Imgproc.threshold(crLocal, crLabLocal, 0.0, 255.0, Imgproc.THRESH_BINARY | Imgproc.THRESH_OTSU);
                        Mat alphaChannel = (
                                crLabLocal.submat(0, 1, 0,
                                        crLabLocal.cols()));
                        int total = (int) alphaChannel.total();
                        int nonWhitePixels = total -
                                Core.countNonZero(alphaChannel);
                        // Only the first row of the box is sampled. If less than 70% of it is zero
                        // after thresholding, the whole box is cleared from the mask. With 100
                        // pixels and 40 zeros the ratio is 0.4 and the box is dropped; with 80
                        // zeros it is kept.
                        if (nonWhitePixels / ((double) total) < 0.7D) {
                            ScalarValue black = ScalarValue.a(0.0D);
                            double[] scalar = black.a;
                            crLabLocal.setTo(new Scalar(scalar[0],
                                    scalar[1], scalar[2], scalar[3]));
                        }
                    }
                }
                ScalarValue brightnessScalar = ScalarValue.a((double) brightness);
                double[] values = brightnessScalar.a;
                // correctedMat acts as the mask, so the offset reaches only pixels that
                // thresholding left at 255.
                Core.add(l, new Scalar(values[0], values[1], values[2], values[3]), l,
                        correctedMat);
                ScalarValue zero = ScalarValue.a(0.0D);
                values = zero.a;
                // Raises any value below zero back to zero.
                Core.max(l, new Scalar(values[0], values[1], values[2], values[3]), l);
                l.copyTo(l, correctedMat);
                // The converted Mat, the three channels and gamma go to correctColors. This stage
                // then returns the same inputLab Mat it received.
                ColorCorrectionOpenCv.correctColors(matCollector, inputLab, labMat, l, a, b, channels, gamma);
                return inputLab;


        }

    }

}
