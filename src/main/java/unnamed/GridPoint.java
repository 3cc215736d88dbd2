/*
 * Immutable row and column pair, used as grid positions and neighbor offsets.
 */
package unnamed;

public final class GridPoint {

    /** Row coordinate. */
    public final int row;

    /** Column coordinate. */
    public final int col;

    public GridPoint(int row, int col) {
        this.row = row;
        this.col = col;
    }

}
