package unnamed;

import android.graphics.Paint;

/**
 * The ring of a circular progress spinner: its stroke (paint), radius, arrow size and the colors it
 * cycles through (colorIndex is the one drawn now).
 */
public final class SpinnerRing {
    public final Paint paint = new Paint();
    public float strokeWidth = 5.0f;
    public float centerRadius;
    public int arrowWidth;
    public int arrowHeight;
    public int[] colors = new int[] {0xFF000000};
    public int colorIndex;

    public SpinnerRing() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        setColorIndex(0);
    }

    public void setColorIndex(int index) {
        this.colorIndex = index;
        paint.setColor(colors[index]);
    }

    /** Goes back to the first color. */
    public void resetColorIndex() {
        setColorIndex(0);
    }

    /** The color the ring is drawn in now. */
    public int currentColor() {
        return colors[colorIndex];
    }
}
