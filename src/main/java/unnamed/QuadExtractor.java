package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class QuadExtractor {

    /**
     * This is a fraction of image width, so on a 1000-px width only shifts over 150 px count as
     * large.
     */
    private static final float LARGE_DELTA_CUTOFF = 0.15f;

    public static final Logger5 LOGGER = Logger5.forClassName("com/google/area120/paperwork/android/machinelearning/QuadExtractor");

    public final AccountStorage source;
    public final ListeningExecutorService timer;

    /**
     * Order corners so that the upper-left, upper-right, lower-right and
     * lower-left corners are in positions 0, 1, 2, 3.
     *
     * @param quad A quad that may have corners out of order.
     * @return A quad with ordered corners.
     */
    public static CropQuad orderCorners(CropQuad quad) {
        List<PointF> corners = new ArrayList<>(4);
        corners.add(quad.topLeft);
        corners.add(quad.topRight);
        corners.add(quad.bottomRight);
        corners.add(quad.bottomLeft);
        // The sub-lists are views, so sorting them reorders those halves of corners in place. The
        // first two points after the y sort form the upper pair.
        corners.sort(PointComparator.BY_Y);

        List<PointF> upper = corners.subList(0, 2);
        List<PointF> lower = corners.subList(2, 4);
        PointComparator sortByX = PointComparator.BY_X;
        upper.sort(sortByX);
        lower.sort(sortByX);

        // The arguments follow CropQuad.create order: top-left, top-right, bottom-right,
        // bottom-left. Within each pair, index 1 is the one sorted later by x.
        return CropQuad.create(
            upper.get(0),
            upper.get(1),
            lower.get(1),
            lower.get(0));
    }

    /**
     * Determines if a corner shift, relative to the image width, exceeds the cutoff.
     */
    public static boolean isLargeDelta(float delta) {
        // The test is strict, so exactly 0.15 is not large, and negative deltas never are.
        return delta > LARGE_DELTA_CUTOFF;
    }

    public QuadExtractor(AccountStorage source, ListeningExecutorService timer) {
        this.source = source;
        this.timer = timer;
    }
}
