/*
 * Collects the non-zero pixels on the border of a rectangle in a float mask stored row by row into
 * a FIFO queue. A caller-owned BitSet records every queued index, so calls sharing it never queue
 * one pixel twice. NEIGHBOR_OFFSETS gives one step along each axis in each direction as row and
 * column pairs.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.BitSet;

public final class FloodFill {

  public static final Logger5 OPENCV_IMPL_NAME =
      Logger5.l("com/google/area120/paperwork/android/image/BackgroundRemovalOpenCVImpl");

  public static final ImmutableList NEIGHBOR_OFFSETS =
      ImmutableList.of(new GridPoint(0, 1), new GridPoint(0, -1),
          new GridPoint(1, 0), new GridPoint(-1, 0));

  /** Queues the not yet queued non-zero mask pixels on the border of the given rectangle. */
  public static ArrayDeque<Integer> enqueueBorderPixels(GridPoint minPoint,
                                                                                    GridPoint maxPoint,
                                                                                    float[] currentMask, int rowStride, BitSet wasQueued) {
    ArrayDeque<Integer> fillQueue = new ArrayDeque<>();
    // The first loop takes the left and right columns of every row, both ends inclusive; the
    // second takes the top and bottom rows without the corners. Corners (0,0) and (2,3) with
    // stride 4 queue 0, 3, 4, 7, 8, 11, 1, 9, 2, 10.
    for (int i = minPoint.row; i < maxPoint.row + 1; i++) {
      int leftIdx = i * rowStride + minPoint.col;
      // The wasQueued check also prevents duplicates when the rectangle is one column or one row
      // wide, where left and right, or top and bottom, are the same pixel.
      if (currentMask[leftIdx] != 0 && !wasQueued.get(leftIdx)) {
        fillQueue.addLast(leftIdx);
        wasQueued.set(leftIdx);
      }
      int rightIdx = i * rowStride + maxPoint.col;
      if (currentMask[rightIdx] != 0 && !wasQueued.get(rightIdx)) {
        fillQueue.addLast(rightIdx);
        wasQueued.set(rightIdx);
      }
    }
    for (int i = minPoint.col + 1; i < maxPoint.col; i++) {
      int topIdx = minPoint.row * rowStride + i;
      if (currentMask[topIdx] != 0 && !wasQueued.get(topIdx)) {
        fillQueue.addLast(topIdx);
        wasQueued.set(topIdx);
      }
      int bottomIdx = maxPoint.row * rowStride + i;
      if (currentMask[bottomIdx] != 0 && !wasQueued.get(bottomIdx)) {
        fillQueue.addLast(bottomIdx);
        wasQueued.set(bottomIdx);
      }
    }
    return fillQueue;
  }

}
