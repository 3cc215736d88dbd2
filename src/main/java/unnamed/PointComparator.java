package unnamed;

import android.graphics.PointF;

import java.util.Comparator;

/** Orders points by one coordinate, smallest first (QuadExtractor.orderCorners sorts corners so). */
public enum PointComparator implements Comparator<PointF> {
    BY_X {
        @Override
        public int compare(PointF a, PointF b) {
            return Float.compare(a.x, b.x);
        }
    },
    BY_Y {
        @Override
        public int compare(PointF a, PointF b) {
            return Float.compare(a.y, b.y);
        }
    }
}
