package androidx.recyclerview.widget;

import android.view.View;

import java.util.List;

/**
 * RecyclerView's package-private bookkeeping, for unnamed.WrapperHelper: it holds copies of
 * RecyclerView's own internal callbacks (item-animation processing, child-helper callbacks,
 * adapter-update offsets), which work on the view's recycler, hidden children, holder positions
 * and layout state. There is no public API for these, so each method here does what the internal
 * member it is named after does.
 */
public final class RecyclerViewInternals {
    private RecyclerViewInternals() {}

    /** The view's recycler (mRecycler). */
    public static RecyclerView.Recycler getRecycler(RecyclerView recyclerView) {
        return recyclerView.mRecycler;
    }

    /** The recycler's cached holders, in cache order (mCachedViews). */
    public static List<RecyclerView.ViewHolder> getCachedViews(RecyclerView.Recycler recycler) {
        return recycler.mCachedViews;
    }

    /** Recycles the cached holder at index (it leaves the cache for the pool). */
    public static void recycleCachedViewAt(RecyclerView.Recycler recycler, int index) {
        recycler.recycleCachedViewAt(index);
    }

    /** Takes the holder out of the recycler's scrap. */
    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.mRecycler.unscrapView(holder);
    }

    /**
     * Keeps a disappearing holder's view attached while it animates out: out of the scrap,
     * re-attached or added as a hidden child, or hidden when it is already a child.
     */
    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        boolean alreadyParented = view.getParent() == recyclerView;
        recyclerView.mRecycler.unscrapView(recyclerView.getChildViewHolder(view));
        if (holder.isTmpDetached()) {
            recyclerView.mChildHelper.attachViewToParent(view, -1, view.getLayoutParams(), true);
        } else if (!alreadyParented) {
            recyclerView.mChildHelper.addView(view, true);
        } else {
            recyclerView.mChildHelper.hide(view);
        }
    }

    /** Posts the run of the item animator's pending animations, once per frame. */
    public static void postAnimationRunner(RecyclerView recyclerView) {
        recyclerView.postAnimationRunner();
    }

    /** Whether the child is kept only for an animation (hidden from the layout manager). */
    public static boolean isHidden(RecyclerView recyclerView, View child) {
        return recyclerView.mChildHelper.isHidden(child);
    }

    /** Tells the view, its adapter and its listeners that the child leaves the window. */
    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildDetached(child);
    }

    /** Gives back the accessibility importance the holder's view had before it was hidden. */
    public static void onLeftHiddenState(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        holder.onLeftHiddenState(recyclerView);
    }

    /** The holder's position as the adapter updates being applied see it (mPosition). */
    public static int getPosition(RecyclerView.ViewHolder holder) {
        return holder.mPosition;
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    /** Whether the layout manager asked the view to ignore this holder. */
    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    /** Sets holder flags (2 = FLAG_UPDATE: the holder's data changed). */
    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    public static void addChangePayload(RecyclerView.ViewHolder holder, Object payload) {
        holder.addChangePayload(payload);
    }

    /** Moves the holder's position by offset (and its pre-layout position when asked). */
    public static void offsetPosition(RecyclerView.ViewHolder holder, int offset, boolean applyToPreLayout) {
        holder.offsetPosition(offset, applyToPreLayout);
    }

    /** Marks the child's item-decoration insets for recomputation. */
    public static void markInsetsDirty(RecyclerView.LayoutParams params) {
        params.mInsetsDirty = true;
    }

    /** Records that the adapter's structure changed since the last layout. */
    public static void markStructureChanged(RecyclerView recyclerView) {
        recyclerView.mState.mStructureChanged = true;
    }

    /** Records that items were added or removed (the next layout animates them). */
    public static void markItemsAddedOrRemoved(RecyclerView recyclerView) {
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /** Records that items changed (the next layout rebinds them). */
    public static void markItemsChanged(RecyclerView recyclerView) {
        recyclerView.mItemsChanged = true;
    }

    /** Counts items removed while not laid out, for the next layout's pre-layout pass. */
    public static void addDeletedInvisibleItems(RecyclerView recyclerView, int count) {
        recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout += count;
    }

    /** Shifts holder positions for itemCount items removed at positionStart. */
    public static void offsetPositionRecordsForRemove(RecyclerView recyclerView, int positionStart,
            int itemCount, boolean applyToPreLayout) {
        recyclerView.offsetPositionRecordsForRemove(positionStart, itemCount, applyToPreLayout);
    }
}
