/*
 * Stores four edge coordinates and an initialized flag; minSide returns the shorter of width and
 * height, e.g. width 10 and height 4 give 4.
 */
package unnamed;

final class ClipRange {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean initialized;

    public ClipRange() {}

    final int minSide() {
        return Math.min(this.right - this.left, this.bottom - this.top);
    }
}
