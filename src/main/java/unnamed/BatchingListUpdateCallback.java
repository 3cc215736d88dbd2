/*
 * Coalesces the update stream: each insert, remove or change either widens the single pending
 * update or flushes it to mWrapped and takes its place, and moves flush before passing through.
 * The last update stays pending until dispatchLastEvent() runs, so callers call it after their
 * final update.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Merges consecutive list updates of the same kind at neighbouring positions into one, and passes
 * them on to the wrapped callback. The pending update is in the public mLast* fields (type 1
 * inserted, 2 removed, 3 changed), which DiffComputer extends directly; dispatchLastEvent() sends
 * it. c(position) reports one changed item.
 */
public final class BatchingListUpdateCallback implements ListUpdateCallback {
  public static final int TYPE_NONE = 0;
  public static final int TYPE_ADD = 1;
  public static final int TYPE_REMOVE = 2;
  public static final int TYPE_CHANGE = 3;

  public final ListUpdateCallback mWrapped;
  public int mLastEventType = TYPE_NONE;
  public int mLastEventPosition = -1;
  public int mLastEventCount = -1;
  public Object mLastEventPayload = null;

  public BatchingListUpdateCallback(ListUpdateCallback callback) {
    mWrapped = callback;
  }

  /** Sends the pending update, if any. */
  public void dispatchLastEvent() {
    if (mLastEventType == TYPE_NONE) {
      return;
    }
    switch (mLastEventType) {
      case TYPE_ADD:
        mWrapped.onInserted(mLastEventPosition, mLastEventCount);
        break;
      case TYPE_REMOVE:
        mWrapped.onRemoved(mLastEventPosition, mLastEventCount);
        break;
      case TYPE_CHANGE:
        mWrapped.onChanged(mLastEventPosition, mLastEventCount, mLastEventPayload);
        break;
      default:
        break;
    }
    // Resetting the type keeps a repeated call from sending the same update twice; the payload is
    // cleared to drop its reference.
    mLastEventPayload = null;
    mLastEventType = TYPE_NONE;
  }

  @Override
  public void onInserted(int position, int count) {
    // Merges an insert that starts inside or at the end of the pending range: pending insert at 5
    // of 2, then insert at 7 of 3, gives insert at 5 of 5.
    if (mLastEventType == TYPE_ADD && position >= mLastEventPosition
        && position <= mLastEventPosition + mLastEventCount) {
      mLastEventCount += count;
      mLastEventPosition = Math.min(position, mLastEventPosition);
      return;
    }
    dispatchLastEvent();
    mLastEventPosition = position;
    mLastEventCount = count;
    mLastEventType = TYPE_ADD;
  }

  @Override
  public void onRemoved(int position, int count) {
    // Merges when the pending start lies within the new range: pending removal at 5 of 2, then
    // removal at 3 of 2, gives removal at 3 of 4.
    if (mLastEventType == TYPE_REMOVE && mLastEventPosition >= position
        && mLastEventPosition <= position + count) {
      mLastEventCount += count;
      mLastEventPosition = position;
      return;
    }
    dispatchLastEvent();
    mLastEventPosition = position;
    mLastEventCount = count;
    mLastEventType = TYPE_REMOVE;
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    // Flushing first keeps the wrapped callback's updates in the order they happened.
    dispatchLastEvent();
    mWrapped.onMoved(fromPosition, toPosition);
  }

  @Override
  public void onChanged(int position, int count, Object payload) {
    // Merges overlapping or touching ranges only when the payload is the same object: pending
    // change at 2 of 3, then change at 4 of 3, gives previousEnd 5 and count 7 - 2 = 5 at position
    // 2.
    if (mLastEventType == TYPE_CHANGE
        && !(position > mLastEventPosition + mLastEventCount
            || position + count < mLastEventPosition || mLastEventPayload != payload)) {
      int previousEnd = mLastEventPosition + mLastEventCount;
      mLastEventPosition = Math.min(position, mLastEventPosition);
      mLastEventCount = Math.max(previousEnd, position + count) - mLastEventPosition;
      return;
    }
    dispatchLastEvent();
    mLastEventPosition = position;
    mLastEventCount = count;
    mLastEventPayload = payload;
    mLastEventType = TYPE_CHANGE;
  }

  /** One item changed, with no payload. */
  public void c(int position) {
    onChanged(position, 1, null);
  }
}
