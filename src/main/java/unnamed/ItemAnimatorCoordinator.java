/*
 * Each animate* call first ends any animation of its holder, then sets the view's starting state
 * and queues the holder in a pending list. runPendingAnimations copies each pending list into a
 * batch, clears it, and starts or posts the batch. The *Impl methods move holders into the running
 * lists, and each animation's end listener takes its holder out and calls
 * dispatchFinishedWhenDone. endAnimation and endAnimations cut work short at every stage: pending,
 * batched or running. After each one, every view is left at alpha 1 and translation 0. The
 * dispatch*Finished callbacks are sent for the items they end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * The list item animator: removed items fade out, then moved and changed items slide (a changed
 * item cross-fades from its old view to its new one), then added items fade in. Pending work is
 * collected by the animate* calls and started in runPendingAnimations, one batch per phase; each
 * batch is an AnimationRunnable (kinds 3, 4 and 5) that drops itself from its list of batches when
 * it has started. With animationsEnabled off, a changed item reuses its view and is not animated.
 */
public class ItemAnimatorCoordinator extends SimpleItemAnimator {
    /**
     * Static and shared by every instance; it is filled the first time resetAnimation runs, from a
     * fresh ValueAnimator.
     */
    private static TimeInterpolator defaultInterpolator;

    /** Whether changed items cross-fade; when false their views are reused in place. */
    public boolean animationsEnabled = true;

    /** The work collected by the animate* calls, started by runPendingAnimations. */
    public final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    /**
     * Each entry keeps the holder with its from and to positions, which animateMoveImpl needs
     * later.
     */
    public final ArrayList<AddedItemHolder> pendingMoves = new ArrayList<>();
    public final ArrayList<ChangedItemHolder> pendingChanges = new ArrayList<>();

    /** The started batches of additions, moves and changes; AnimationRunnable removes each one. */
    public final ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsBatches = new ArrayList<>();
    public final ArrayList<ArrayList<AddedItemHolder>> movesBatches = new ArrayList<>();
    public final ArrayList<ArrayList<ChangedItemHolder>> changesBatches = new ArrayList<>();

    /** The items whose animation is running. */
    public final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    /**
     * Filled by the *Impl methods and emptied by their listeners; each list is one input to
     * isRunning.
     */
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        // With animationsEnabled off this always returns true, so the RecyclerView keeps the same
        // holder and animateChange takes its animateMove branch.
        return !animationsEnabled || super.canReuseUpdatedViewHolder(viewHolder);
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        // A change that carries payloads always reuses the holder; only one without payloads falls
        // back to the rule above.
        return !payloads.isEmpty() || canReuseUpdatedViewHolder(viewHolder);
    }

    @Override
    public void runPendingAnimations() {
        // These flags are read before the pending lists are cleared, because the delays below
        // depend on which phases had work.
        boolean removalsPending = !pendingRemovals.isEmpty();
        boolean movesPending = !pendingMoves.isEmpty();
        boolean changesPending = !pendingChanges.isEmpty();
        boolean additionsPending = !pendingAdditions.isEmpty();
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            return;
        }
        // Removals first, all at once.
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();
        // Moves and changes start when the removals are done.
        if (movesPending) {
            // A copy goes into the batch, so animate* calls made while the batch waits for its
            // post go to the emptied pending list instead.
            ArrayList<AddedItemHolder> moves = new ArrayList<>(pendingMoves);
            movesBatches.add(moves);
            pendingMoves.clear();
            Runnable mover = new AnimationRunnable(this, moves, 3);
            if (removalsPending) {
                // Posted on the first moved item's view, so the slide begins once the fade-outs
                // have had their full remove duration.
                ViewCompat.postOnAnimationDelayed(moves.get(0).holder.itemView, mover, getRemoveDuration());
            } else {
                mover.run();
            }
        }
        if (changesPending) {
            ArrayList<ChangedItemHolder> changes = new ArrayList<>(pendingChanges);
            changesBatches.add(changes);
            pendingChanges.clear();
            Runnable changer = new AnimationRunnable(this, changes, 4);
            if (removalsPending) {
                // Changes wait only for the removals, as moves do, so moves and changes run side
                // by side.
                ViewCompat.postOnAnimationDelayed(changes.get(0).holder.itemView, changer, getRemoveDuration());
            } else {
                changer.run();
            }
        }
        // Additions start when the removals, moves and changes are done.
        if (additionsPending) {
            ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
            additionsBatches.add(additions);
            pendingAdditions.clear();
            Runnable adder = new AnimationRunnable(this, additions, 5);
            if (removalsPending || movesPending || changesPending) {
                long removeDuration = removalsPending ? getRemoveDuration() : 0;
                long moveDuration = movesPending ? getMoveDuration() : 0;
                long changeDuration = changesPending ? getChangeDuration() : 0;
                // For example, with removals and moves pending but no changes, a remove duration
                // of 120 and a move duration of 250 give 120 + max(250, 0) = 370 ms.
                long totalDelay = removeDuration + Math.max(moveDuration, changeDuration);
                ViewCompat.postOnAnimationDelayed(additions.get(0).itemView, adder, totalDelay);
            } else {
                adder.run();
            }
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // The earlier animation is ended before queuing, so the holder sits in only one pending
        // list.
        resetAnimation(holder);
        pendingRemovals.add(holder);
        // Returning true asks the RecyclerView to call runPendingAnimations later.
        return true;
    }

    private void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        // Recorded as running before start, so isRunning stays true between now and the listener's
        // end callback.
        removeAnimations.add(holder);
        animation.setDuration(getRemoveDuration()).alpha(0)
                .setListener(new ItemAnimatorListener(this, holder, animation, view)).start();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        resetAnimation(holder);
        // The item stays invisible until its fade-in batch starts, which can be after the delay
        // computed in runPendingAnimations.
        holder.itemView.setAlpha(0);
        pendingAdditions.add(holder);
        return true;
    }

    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        addAnimations.add(holder);
        animation.alpha(1).setDuration(getAddDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled fade-in still leaves the item fully visible; the end callback runs
                // after this one.
                view.setAlpha(1);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The listener is cleared because the view reuses its property animator, so it
                // would otherwise fire again on the view's next animation.
                animation.setListener(null);
                dispatchAddFinished(holder);
                addAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adding the view's current translation makes the move start where the item is drawn now,
        // not at its layout position. For example, layout x 100 with translation -40 gives fromX
        // 60; with toX 200, deltaX is 140 and the view is set to translation -140.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // A zero move is finished at once, and false tells the RecyclerView that
        // runPendingAnimations is not needed for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is put back where it was; the move animates it to its new place.
        if (deltaX != 0) {
            // The translation is set after resetAnimation, because ending a pending move sets the
            // translation back to 0.
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        pendingMoves.add(new AddedItemHolder(holder, fromX, fromY, toX, toY));
        return true;
    }

    public void animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // view.animate() gives the same animator each time, so these targets and the duration
        // below build one animation.
        if (deltaX != 0) {
            view.animate().translationX(0);
        }
        if (deltaY != 0) {
            view.animate().translationY(0);
        }
        ViewPropertyAnimator animation = view.animate();
        moveAnimations.add(holder);
        animation.setDuration(getMoveDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                dispatchMoveStarting(holder);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Only the axes that moved are reset, so the view lands at its layout position.
                if (deltaX != 0) {
                    view.setTranslationX(0);
                }
                if (deltaY != 0) {
                    view.setTranslationY(0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animation.setListener(null);
                dispatchMoveFinished(holder);
                moveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromX, int fromY, int toX, int toY) {
        // When the same holder is kept, there is no second view to cross-fade, so only the
        // position is animated.
        if (oldHolder == newHolder) {
            // The same view stays: only its position can change.
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        float prevTranslationX = oldHolder.itemView.getTranslationX();
        float prevTranslationY = oldHolder.itemView.getTranslationY();
        float prevAlpha = oldHolder.itemView.getAlpha();
        resetAnimation(oldHolder);
        // The old view's current offset is taken off, so the new view starts where the old one is
        // drawn. For example, fromX 0, toX 100 and an old translation of 20 give deltaX 80, and
        // the new view starts at translation -80.
        int deltaX = (int) (toX - fromX - prevTranslationX);
        int deltaY = (int) (toY - fromY - prevTranslationY);
        // Resetting cleared these; the old view keeps its look until the change starts.
        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        oldHolder.itemView.setAlpha(prevAlpha);
        if (newHolder != null) {
            resetAnimation(newHolder);
            // The new view starts on top of the old one, invisible, and slides to its layout
            // position as it fades in.
            newHolder.itemView.setTranslationX(-deltaX);
            newHolder.itemView.setTranslationY(-deltaY);
            newHolder.itemView.setAlpha(0);
        }
        pendingChanges.add(new ChangedItemHolder(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    public void animateChangeImpl(ChangedItemHolder change) {
        RecyclerView.ViewHolder holder = change.holder;
        // Either side can be null here, because endChangeAnimationIfNecessary nulls the side it
        // has already ended.
        View view = holder == null ? null : holder.itemView;
        RecyclerView.ViewHolder newHolder = change.newHolder;
        View newView = newHolder != null ? newHolder.itemView : null;
        if (view != null) {
            ViewPropertyAnimator oldViewAnimation = view.animate().setDuration(getChangeDuration());
            changeAnimations.add(holder);
            // The old view travels by the same offset as the item, so the two views move together
            // while they cross-fade.
            oldViewAnimation.translationX(change.toX - change.fromX);
            oldViewAnimation.translationY(change.toY - change.fromY);
            oldViewAnimation.alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    dispatchChangeStarting(holder, true);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    oldViewAnimation.setListener(null);
                    // The old view is put back to alpha 1 and no offset, so it can be reused.
                    view.setAlpha(1);
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                    dispatchChangeFinished(holder, true);
                    changeAnimations.remove(holder);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }
        if (newView != null) {
            ViewPropertyAnimator newViewAnimation = newView.animate();
            // Both the old and the new holders are in changeAnimations, so the change counts as
            // running until both listeners have ended.
            changeAnimations.add(newHolder);
            newViewAnimation.translationX(0).translationY(0).setDuration(getChangeDuration()).alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            dispatchChangeStarting(newHolder, false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            newViewAnimation.setListener(null);
                            newView.setAlpha(1);
                            newView.setTranslationX(0);
                            newView.setTranslationY(0);
                            dispatchChangeFinished(newHolder, false);
                            changeAnimations.remove(newHolder);
                            dispatchFinishedWhenDone();
                        }
                    }).start();
        }
    }

    private void endChangeAnimation(List<ChangedItemHolder> changes, RecyclerView.ViewHolder item) {
        // The scan runs from the end, so removing an entry does not skip the next one.
        for (int i = changes.size() - 1; i >= 0; i--) {
            ChangedItemHolder change = changes.get(i);
            if (endChangeAnimationIfNecessary(change, item)) {
                // An entry is removed only once both of its sides have been ended.
                if (change.holder == null && change.newHolder == null) {
                    changes.remove(change);
                }
            }
        }
    }

    private void endChangeAnimationIfNecessary(ChangedItemHolder change) {
        if (change.holder != null) {
            endChangeAnimationIfNecessary(change, change.holder);
        }
        if (change.newHolder != null) {
            endChangeAnimationIfNecessary(change, change.newHolder);
        }
    }

    private boolean endChangeAnimationIfNecessary(ChangedItemHolder change, RecyclerView.ViewHolder item) {
        boolean oldItem = false;
        // newHolder is checked first. When the item matches neither side, nothing is changed and
        // the result is false.
        if (change.newHolder == item) {
            change.newHolder = null;
        } else if (change.holder == item) {
            change.holder = null;
            oldItem = true;
        } else {
            return false;
        }
        // The view is restored fully visible and back in place whichever side it was, and oldItem
        // tells dispatchChangeFinished which side ended.
        item.itemView.setAlpha(1);
        item.itemView.setTranslationX(0);
        item.itemView.setTranslationY(0);
        dispatchChangeFinished(item, oldItem);
        return true;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        // Cancelling runs the listeners, which clear the running lists.
        view.animate().cancel();
        // Pending moves were never started, so the translation set in animateMove is undone here
        // by hand.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            AddedItemHolder move = pendingMoves.get(i);
            if (move.holder == item) {
                // After this step a removal that never started is reported finished; its alpha is
                // set to 1 as well.
                view.setTranslationY(0);
                view.setTranslationX(0);
                dispatchMoveFinished(item);
                pendingMoves.remove(i);
            }
        }
        endChangeAnimation(pendingChanges, item);
        // A removal that never started is reported finished with the view fully visible.
        if (pendingRemovals.remove(item)) {
            view.setAlpha(1);
            dispatchRemoveFinished(item);
        }
        if (pendingAdditions.remove(item)) {
            view.setAlpha(1);
            dispatchAddFinished(item);
        }
        // Batches that are posted but not yet started are searched as well, and a batch is dropped
        // once it has no entries left.
        for (int i = changesBatches.size() - 1; i >= 0; i--) {
            ArrayList<ChangedItemHolder> changes = changesBatches.get(i);
            endChangeAnimation(changes, item);
            if (changes.isEmpty()) {
                changesBatches.remove(i);
            }
        }
        for (int i = movesBatches.size() - 1; i >= 0; i--) {
            ArrayList<AddedItemHolder> moves = movesBatches.get(i);
            // Only the first match in each batch is ended; the batch list is dropped when it
            // becomes empty.
            for (int j = moves.size() - 1; j >= 0; j--) {
                AddedItemHolder move = moves.get(j);
                if (move.holder == item) {
                    view.setTranslationY(0);
                    view.setTranslationX(0);
                    dispatchMoveFinished(item);
                    moves.remove(j);
                    if (moves.isEmpty()) {
                        movesBatches.remove(i);
                    }
                    break;
                }
            }
        }
        for (int i = additionsBatches.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> additions = additionsBatches.get(i);
            // The alpha of 0 set by animateAdd is undone, since this fade-in never started.
            if (additions.remove(item)) {
                view.setAlpha(1);
                dispatchAddFinished(item);
                if (additions.isEmpty()) {
                    additionsBatches.remove(i);
                }
            }
        }
        // Called last, so the RecyclerView hears that all animations are done once this item was
        // the only remaining work.
        dispatchFinishedWhenDone();
    }

    /** Ends any animation of the holder and restores the default interpolator of its view. */
    public void resetAnimation(RecyclerView.ViewHolder holder) {
        // Only one instance is created, lazily, and it is reused for all views.
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        // The view's animator keeps its interpolator across animations, so the default one is
        // restored before the holder is reused.
        holder.itemView.animate().setInterpolator(defaultInterpolator);
        endAnimation(holder);
    }

    @Override
    public boolean isRunning() {
        // A batch list lasts until its runnable starts, so work that is posted but still waiting
        // counts as running.
        return !pendingAdditions.isEmpty()
                || !pendingChanges.isEmpty()
                || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty()
                || !moveAnimations.isEmpty()
                || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty()
                || !changeAnimations.isEmpty()
                || !movesBatches.isEmpty()
                || !additionsBatches.isEmpty()
                || !changesBatches.isEmpty();
    }

    /** Tells the RecyclerView all animations are done, once nothing is pending or running. */
    public void dispatchFinishedWhenDone() {
        // Called from each end listener and from endAnimation; only the last one to finish sends
        // the callback.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // Pending work never started, so each view is restored by hand and each item is reported
        // finished.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            AddedItemHolder move = pendingMoves.get(i);
            View view = move.holder.itemView;
            view.setTranslationY(0);
            view.setTranslationX(0);
            dispatchMoveFinished(move.holder);
            pendingMoves.remove(i);
        }
        // A pending removal has not faded yet, so only its finish is reported.
        for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
            dispatchRemoveFinished(pendingRemovals.get(i));
            pendingRemovals.remove(i);
        }
        // A pending addition is still at the alpha of 0 set by animateAdd, so it is made visible
        // here.
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder item = pendingAdditions.get(i);
            item.itemView.setAlpha(1);
            dispatchAddFinished(item);
            pendingAdditions.remove(i);
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            endChangeAnimationIfNecessary(pendingChanges.get(i));
        }
        // Cleared after the loop, because endChangeAnimationIfNecessary ends both sides of a
        // change but does not remove the change from the list.
        pendingChanges.clear();
        // Return early when the pending work was all there was; the batch and running lists are
        // handled below.
        if (!isRunning()) {
            return;
        }
        // Batches still waiting for their post are finished the same way as the pending work
        // above.
        for (int i = movesBatches.size() - 1; i >= 0; i--) {
            ArrayList<AddedItemHolder> moves = movesBatches.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                AddedItemHolder move = moves.get(j);
                View view = move.holder.itemView;
                view.setTranslationY(0);
                view.setTranslationX(0);
                dispatchMoveFinished(move.holder);
                moves.remove(j);
                if (moves.isEmpty()) {
                    movesBatches.remove(moves);
                }
            }
        }
        for (int i = additionsBatches.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> additions = additionsBatches.get(i);
            for (int j = additions.size() - 1; j >= 0; j--) {
                RecyclerView.ViewHolder item = additions.get(j);
                item.itemView.setAlpha(1);
                dispatchAddFinished(item);
                additions.remove(j);
                if (additions.isEmpty()) {
                    additionsBatches.remove(additions);
                }
            }
        }
        for (int i = changesBatches.size() - 1; i >= 0; i--) {
            ArrayList<ChangedItemHolder> changes = changesBatches.get(i);
            for (int j = changes.size() - 1; j >= 0; j--) {
                endChangeAnimationIfNecessary(changes.get(j));
                if (changes.isEmpty()) {
                    changesBatches.remove(changes);
                }
            }
        }
        // Cancelling runs each animation's cancel and end listeners, which restore the views and
        // take the holders off these lists.
        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);
        cancelAll(changeAnimations);
        // The RecyclerView is told that everything is done once all stages have been emptied.
        dispatchAnimationsFinished();
    }

    private static void cancelAll(List<RecyclerView.ViewHolder> holders) {
        // The list is walked from the end because the end listener run by cancel removes that
        // holder from this same list.
        for (int i = holders.size() - 1; i >= 0; i--) {
            holders.get(i).itemView.animate().cancel();
        }
    }
}
