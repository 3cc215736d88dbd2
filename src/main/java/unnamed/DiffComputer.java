/*
 * Turns the diagonals, or matching runs, of a diff between an old and a new list into adapter
 * update events. The constructor pads the diagonal list with a zero-size entry at the origin and
 * one at both list ends. It marks every position that lies on a diagonal as having the same or
 * changed contents, then searches the gaps for moved items. buildScript walks the diagonals
 * backwards and sends removes, inserts, moves and content updates to the adapter through a
 * batching callback. The caller's arrays are overwritten and the snakes list is changed in place.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import androidx.recyclerview.widget.DiffUtil.Callback;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DiffComputer {
   /**
    * Diagonals are read in list order, and buildScript walks them from the last back to the first.
    */
   private final List snakes;
   /**
    * Indexed by old position. 0 means unmatched; otherwise the value is the matched new position
    * shifted left 4 bits, ORed with a flag: 1 for same contents, 2 for changed, 4 for moved and
    * changed, 8 for moved and unchanged. It must hold at least oldLength entries.
    */
   private final int[] forwardMap;
   /**
    * Uses the same encoding, indexed by new position and holding the old position.
    */
   private final int[] reverseMap;
   private final Callback sequences;
   private final int oldLength;
   private final int newLength;

   public DiffComputer(Callback callback, List snakes, int[] forwardMap, int[] reverseMap) {
      this.snakes = snakes;
      this.forwardMap = forwardMap;
      this.reverseMap = reverseMap;
      // Zeroing is required because both later passes treat 0 as the unmatched marker.
      Arrays.fill(this.forwardMap, 0);
      Arrays.fill(this.reverseMap, 0);
      this.sequences = callback;
      this.oldLength = callback.getOldListSize();
      this.newLength = callback.getNewListSize();
      Object first;
      if (this.snakes.isEmpty()) {
         first = null;
      } else {
         first = (Diagonal)this.snakes.get(0);
      }

      Diagonal firstDiagonal = (Diagonal)first;
      // Adds a zero-size diagonal at the origin unless one already starts there, so the gap before
      // the first real diagonal is scanned.
      if (firstDiagonal == null || firstDiagonal.x != 0 || firstDiagonal.y != 0) {
         this.snakes.add(0, new Diagonal(0, 0, 0, null));
      }

      // The zero-size end sentinel makes the last gap, up to both list ends, get processed too.
      this.snakes.add(new Diagonal(this.oldLength, this.newLength, 0, null));
      Iterator diagonals = this.snakes.iterator();

      int pos;
      int oldPos;
      while(diagonals.hasNext()) {
         Diagonal diagonal = (Diagonal)diagonals.next();

         for(pos = 0; pos < diagonal.size; ++pos) {
            oldPos = diagonal.x + pos;
            int newPos = diagonal.y + pos;
            byte flag;
            // Example: old 3 on a diagonal with new 5 and changed contents stores 5<<4|2 = 82 in
            // forwardMap[3] and 3<<4|2 = 50 in reverseMap[5].
            if (true != this.sequences.areContentsTheSame(oldPos, newPos)) {
               flag = 2;
            } else {
               flag = 1;
            }

            this.forwardMap[oldPos] = newPos << 4 | flag;
            this.reverseMap[newPos] = oldPos << 4 | flag;
         }
      }

      // pos marks where the previous diagonal ends on the old axis, so each pass scans only the
      // old items in the gap before current.
      pos = 0;
      Iterator matchIterator = this.snakes.iterator();

      while(matchIterator.hasNext()) {
         Diagonal current = (Diagonal)matchIterator.next();

         // Look for a moved match for every old item that is not on a diagonal.
         nextOld:
         for(oldPos = pos; oldPos < current.x; ++oldPos) {
            // For an unmatched old item, every new-axis gap is searched from the start for an
            // unmatched new item that the callback reports as the same item.
            if (this.forwardMap[oldPos] == 0) {
               pos = 0;
               int index = 0;

               for(int count = this.snakes.size(); index < count; ++index) {
                  Diagonal candidate = (Diagonal)this.snakes.get(index);

                  // newPos runs from the previous candidate's endY up to candidate.y, covering
                  // only new items that lie on no diagonal.
                  for(int newPos = pos; newPos < candidate.y; ++newPos) {
                     if (this.reverseMap[newPos] == 0 && this.sequences.areItemsTheSame(oldPos, newPos)) {
                        byte flag;
                        if (true != this.sequences.areContentsTheSame(oldPos, newPos)) {
                           flag = 4;
                        } else {
                           flag = 8;
                        }

                        this.forwardMap[oldPos] = newPos << 4 | flag;
                        this.reverseMap[newPos] = flag | oldPos << 4;
                        // The first hit wins, and continuing the labelled loop ends the search for
                        // this old item.
                        continue nextOld;
                     }
                  }

                  // Moves the new-axis start to the end of this candidate before the next one is
                  // scanned.
                  pos = candidate.endY();
               }
            }
         }

         pos = current.endX();
      }

   }

   /**
    * Finds and removes the first queued update that has this position and kind. It then shifts
    * currentPos of every update after it by -1 for a removal match or +1 for an insert match. When
    * nothing matches, the iterator is already exhausted, so nothing is shifted and null is
    * returned.
    */
   private static PostponedUpdate removeMatching(Collection updates, int position, boolean removal) {
      Iterator iterator = updates.iterator();

      PostponedUpdate match;
      while(true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         PostponedUpdate update = (PostponedUpdate)iterator.next();
         if (update.posInOwnerList == position && update.removal == removal) {
            match = update;
            iterator.remove();
            break;
         }
      }

      while(iterator.hasNext()) {
         PostponedUpdate other = (PostponedUpdate)iterator.next();
         if (removal) {
            --other.currentPos;
         } else {
            ++other.currentPos;
         }
      }

      return match;
   }

   public final void buildScript(Adapter adapter) {
      AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(adapter);
      BatchingListUpdateCallback batching = new BatchingListUpdateCallback(updateCallback);
      // Follows the adapter's item count as events are sent, starting from the old size.
      int currentSize = this.oldLength;
      // Holds one side of a move until its other side is reached.
      Object postponed = new ArrayDeque();
      int posX = this.oldLength;
      int posY = this.newLength;

      Diagonal diagonal;
      // Walking from the last diagonal back to the first keeps lower positions stable while events
      // are sent for higher ones.
      for(int index = this.snakes.size() - 1; index >= 0; posX = diagonal.x) {
         diagonal = (Diagonal)this.snakes.get(index);
         int endX = diagonal.endX();
         int endY = diagonal.endY();

         int status;
         int position;
         while(posX > endX) {
            --posX;
            status = this.forwardMap[posX];
            // A moved old item becomes a move if its insert side is already queued; otherwise it
            // is queued as a removal. currentSize - posX - 1 stores the position counted from the
            // end, which stays valid while later events hit lower indices.
            if ((status & 12) != 0) {
               PostponedUpdate update = removeMatching((Collection)postponed, status >> 4, false);
               if (update != null) {
                  // Turns the stored offset from the end back into a position: currentSize 10 and
                  // currentPos 2 give 7.
                  position = currentSize - update.currentPos - 1;
                  batching.onMoved(posX, position);
                  // Flag 4 marks changed contents, so c is also called at the move's target.
                  if ((status & 4) != 0) {
                     batching.c(position);
                  }
               } else {
                  ((Collection)postponed).add(new PostponedUpdate(posX, currentSize - posX - 1, true));
               }
            } else {
               int lastPos;
               // An unmoved, unmatched old item is a removal. It joins the pending removal when
               // that removal starts at posX or posX + 1; otherwise the pending event is sent and
               // a new one starts. Example: removals at 6 then 5 merge into a count of 2 at 5.
               removeBatched: {
                  if (batching.mLastEventType == 2) {
                     lastPos = batching.mLastEventPosition;
                     if (lastPos >= posX && lastPos <= posX + 1) {
                        ++batching.mLastEventCount;
                        batching.mLastEventPosition = posX;
                        break removeBatched;
                     }
                  }

                  batching.dispatchLastEvent();
                  batching.mLastEventPosition = posX;
                  batching.mLastEventCount = 1;
                  batching.mLastEventType = 2;
               }

               --currentSize;
            }
         }

         // New items mirror the old side: moved ones pair with a queued removal or are queued as
         // inserts, and the rest are inserted at posX.
         while(posY > endY) {
            --posY;
            status = this.reverseMap[posY];
            if ((status & 12) != 0) {
               PostponedUpdate update = removeMatching((Collection)postponed, status >> 4, true);
               // currentSize - posX stores the insert point counted from the end of the current
               // list.
               if (update == null) {
                  ((Collection)postponed).add(new PostponedUpdate(posY, currentSize - posX, false));
               } else {
                  int fromPos = currentSize - update.currentPos - 1;
                  batching.onMoved(fromPos, posX);
                  if ((status & 4) != 0) {
                     batching.c(posX);
                  }
               }
            } else {
               insertBatched: {
                  // An insert at posX joins the pending insert when posX lies inside that range or
                  // directly after it.
                  if (batching.mLastEventType == 1) {
                     position = batching.mLastEventPosition;
                     if (posX >= position) {
                        int lastCount = batching.mLastEventCount;
                        if (posX <= position + lastCount) {
                           batching.mLastEventCount = lastCount + 1;
                           batching.mLastEventPosition = Math.min(posX, position);
                           break insertBatched;
                        }
                     }
                  }

                  batching.dispatchLastEvent();
                  batching.mLastEventPosition = posX;
                  batching.mLastEventCount = 1;
                  batching.mLastEventType = 1;
               }

               ++currentSize;
            }
         }

         int changedPos = diagonal.x;
         int diagonalY = diagonal.y;

         // Items on the diagonal flagged 2 stayed in place but changed contents, so c is called
         // for each of them.
         for(int offset = 0; offset < diagonal.size; ++offset) {
            if ((this.forwardMap[changedPos] & 15) == 2) {
               batching.c(changedPos);
            }

            ++changedPos;
         }

         posY = diagonal.y;
         index += -1;
      }

      // Sends whatever insert or removal is still pending after the last diagonal.
      batching.dispatchLastEvent();
   }
}
