/*
 * Finds matching runs between an old and a new list described by a DiffUtil.Callback, using a
 * divide-and-conquer Myers search. A work stack holds regions still to search. For each region, a
 * forward pass and a backward pass grow paths from opposite corners until they meet, which gives a
 * middle snake. That snake becomes a Diagonal if its a() is positive, and the regions before and
 * after it are pushed back for further search. The collected Diagonals are sorted and handed, with
 * the callback and both search vectors, to a DiffComputer.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MyersDiff {
    /**
     * Shared ordering applied to the Diagonals at the end, so the order in which regions are
     * popped does not affect the result.
     */
    private static final Comparator comparator = new ValueComparator(1);

    /** Myers diff algorithm implementation. */
    public static DiffComputer diff(Callback source) {
        int sourceSize = source.getOldListSize();
        int targetSize = source.getNewListSize();

        List<Diagonal> changes = new ArrayList<>();
        List<DiffRange> workStack = new ArrayList<>();
        // Starts from one region built from both list sizes. In each region, a..b bound the
        // old-list positions and c..d the new-list positions, as the areItemsTheSame calls show.
        workStack.add(new DiffRange(sourceSize, targetSize));

        // The vectors are sized for the largest half-distance. For lists of 3 and 4, maxD is 4,
        // vSize is 9 and forwardOffset is 4, so diagonals k from -4 to 4 map to indices 0 to 8.
        int maxD = (sourceSize + targetSize + 1) / 2;
        int vSize = 1 + 2 * maxD;
        int[] forwardVector = new int[vSize];
        int forwardOffset = vSize >> 1;
        int[] backwardVector = new int[vSize];
        // Regions that produced no snake are kept here and reused as the next top region, which
        // saves allocations.
        List<DiffRange> scrapPool = new ArrayList<>();

        while (!workStack.isEmpty()) {
            DiffRange region = workStack.remove(workStack.size() - 1);
            DiffSnake snake = null;
            // The search runs only when both region.b() and region.a() are positive; otherwise
            // snake stays null and the region goes to the scrap pool.
            if (region.b() > 0 && region.a() > 0) {
                int halfSearchSize = (region.b() + region.a() + 1) / 2;
                // Seeds diagonal 1 so that at dStep 0 the k = 0 path starts at x = region.a going
                // forward and at x = region.b going backward.
                forwardVector[forwardOffset + 1] = region.a;
                backwardVector[forwardOffset + 1] = region.b;

                forwardScan:
                for (int dStep = 0; dStep < halfSearchSize; dStep++) {
                    int downLength = region.b() - region.a();
                    // Overlap with the backward paths is tested in the forward pass only when this
                    // difference is odd, and in the backward pass only when it is even.
                    boolean isDeltaOdd = downLength % 2 != 0;

                    for (int forwardK = -dStep; forwardK <= dStep; forwardK += 2) {
                        int down;
                        int insertionPointX;
                        // Steps right from diagonal k-1, which raises x by one. It instead steps
                        // down from k+1, keeping x, when k is the lowest diagonal or k+1 has
                        // reached strictly further.
                        if (forwardK != -dStep
                                && (forwardK == dStep
                                        || forwardVector[forwardK + 1 + forwardOffset]
                                                <= forwardVector[forwardK - 1 + forwardOffset])) {
                            insertionPointX = forwardVector[forwardK - 1 + forwardOffset];
                            down = insertionPointX + 1;
                        } else {
                            down = forwardVector[forwardK + 1 + forwardOffset];
                            insertionPointX = down;
                        }
                        // Diagonal k satisfies (x - a) - (y - c) = k within the region. For
                        // example, a = 2, c = 5, x = 4 and k = 1 give y = 6.
                        int mid = down - region.a + region.c - forwardK;

                        int rightX = down;
                        // After a downward step with dStep above 0, the step began one row higher,
                        // so the recorded start y is one less than y.
                        int rightY =
                                !(dStep == 0 || rightX != insertionPointX) ? (mid - 1) : mid;
                        while ((rightX < region.b)
                                && (mid < region.d)
                                && source.areItemsTheSame(rightX, mid)) {
                            rightX++;
                            mid++;
                        }
                        // Stores the furthest x reached on diagonal k for the next dStep.
                        forwardVector[forwardK + forwardOffset] = rightX;
                        if (isDeltaOdd) {
                            int backwardK = downLength - forwardK;
                            // The forward end has met or passed the backward path on the matching
                            // diagonal, so the segment just walked is the middle snake, and the
                            // labelled break ends the whole search.
                            if (backwardK >= -dStep + 1
                                    && backwardK <= dStep - 1
                                    && backwardVector[backwardK + forwardOffset] <= rightX) {
                                snake = new DiffSnake();
                                snake.a = insertionPointX;
                                snake.b = rightY;
                                snake.c = rightX;
                                snake.d = mid;
                                snake.e = false;
                                break forwardScan;
                            }
                        }
                    }

                    boolean isReverseOdd = (region.b() - region.a()) % 2 != 0;
                    int reverseDeltaX = region.b() - region.a();
                    for (int kBack = -dStep; kBack <= dStep; kBack += 2) {
                        int left;
                        int insertionPointX;
                        if (kBack != -dStep
                                && (kBack == dStep
                                        || backwardVector[kBack + 1 + forwardOffset]
                                                >= backwardVector[kBack - 1 + forwardOffset])) {
                            // Mirror of the forward step. The backward pass tracks the smallest x,
                            // so it steps from k-1 and lowers x by one, unless k is the lowest
                            // diagonal or k+1 is strictly further left.
                            insertionPointX = backwardVector[kBack - 1 + forwardOffset];
                            left = insertionPointX - 1;
                        } else {
                            left = backwardVector[kBack + 1 + forwardOffset];
                            insertionPointX = left;
                        }
                        // Backward diagonals are measured from the region's end corner: y = d -
                        // ((b - x) - k).
                        int mid = region.d - (region.b - left - kBack);
                        int itY =
                                !(dStep == 0 || left != insertionPointX) ? (mid + 1) : mid;
                        // Walks back over equal items while both positions stay above the region's
                        // start.
                        while ((left > region.a)
                                && (mid > region.c)
                                && source.areItemsTheSame(left - 1, mid - 1)) {
                            left--;
                            mid--;
                        }
                        backwardVector[kBack + forwardOffset] = left;
                        if (!isReverseOdd) {
                            int forwardK = reverseDeltaX - kBack;
                            // Meeting test for the even case. Here the a and b fields take the
                            // point after the walk, c and d take the point before it, and e is set
                            // to true.
                            if (forwardK >= -dStep
                                    && forwardK <= dStep
                                    && forwardVector[forwardK + forwardOffset] >= left) {
                                snake = new DiffSnake();
                                snake.a = left;
                                snake.b = mid;
                                snake.c = insertionPointX;
                                snake.d = itY;
                                snake.e = true;
                                // This break leaves only the backward loop; the check below ends
                                // the dStep loop.
                                break;
                            }
                        }
                    }
                    if (snake != null) {
                        break forwardScan;
                    }
                }
            }
            if (snake != null) {
                // A snake whose a() is zero adds no Diagonal but still splits the region.
                if (snake.a() > 0) {
                    int dy = snake.d - snake.b;
                    int dx = snake.c - snake.a;
                    Diagonal change;
                    // Width and height differ when the snake includes one edit step. A forward
                    // snake's start then moves one past that step: on y when dy > dx, otherwise on
                    // x. A backward snake keeps its start point.
                    if (dy != dx) {
                        if (snake.e) {
                            change = new Diagonal(snake.a, snake.b, snake.a(), null);
                        } else {
                            change =
                                    dy > dx
                                            ? new Diagonal(
                                                    snake.a, 1 + snake.b, snake.a(), null)
                                            : new Diagonal(
                                                    1 + snake.a, snake.b, snake.a(), null);
                        }
                    } else {
                        // Equal width and height mean no edit step, so the length is dx.
                        change = new Diagonal(snake.a, snake.b, dx, null);
                    }
                    changes.add(change);
                }
                DiffRange topRegion;
                if (scrapPool.isEmpty()) {
                    topRegion = new DiffRange();
                } else {
                    topRegion = scrapPool.remove(scrapPool.size() - 1);
                }
                // The top region spans from the region's start corner to the snake's start point.
                topRegion.a = region.a;
                topRegion.c = region.c;
                topRegion.b = snake.a;
                topRegion.d = snake.b;
                workStack.add(topRegion);

                // The current region object is reused for the part after the snake; its b and d
                // ends stay as they were.
                DiffRange bottomRegion = region;
                bottomRegion.a = snake.c;
                bottomRegion.c = snake.d;
                workStack.add(bottomRegion);
            } else {
                // With no snake there is nothing to split, and the object is kept for reuse.
                scrapPool.add(region);
            }
        }

        Collections.sort(changes, comparator);

        // Both vectors are handed over with whatever values the last search left in them.
        return new DiffComputer(source, changes, forwardVector, backwardVector);
    }
}
