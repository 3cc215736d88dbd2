package unnamed;

import android.util.Pair;
import com.google.common.base.Function;
import java.util.ArrayList;
import java.util.List;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;

/**
 * Balances an RGBA image's colors (gray world): each color channel is scaled toward the image's
 * mean gray, by strength (0 leaves the image as it is, 1 balances fully). The input is the
 * collector that owns the temporary matrices and the image; the result is a new matrix, owned by
 * the collector.
 */
public final class ColorBalanceFunction implements Function<Object, Object> {
    private final double strength;

    public ColorBalanceFunction(double strength) {
        this.strength = strength;
    }

    @Override
    public Object apply(Object input) {
        Pair pair = (Pair) input;
        MatCollector collector = (MatCollector) pair.first;
        Mat image = (Mat) pair.second;
        Scalar means = Core.mean(image);
        double gray = (means.val[0] + means.val[1] + means.val[2]) / 3.0;
        List<Mat> channels = new ArrayList<>();
        Core.split(image, channels);
        for (Mat channel : channels) {
            collector.track(channel);
        }
        for (int c = 0; c < 3 && c < channels.size(); c++) {
            double mean = means.val[c];
            if (mean <= 0.0) {
                continue;
            }
            double scale = 1.0 + strength * (gray / mean - 1.0);
            channels.get(c).convertTo(channels.get(c), -1, scale, 0.0);
        }
        Mat output = new Mat();
        collector.track(output);
        Core.merge(channels, output);
        return output;
    }
}
