/*
 * Bundles twenty-one small deferred UI jobs into one Runnable, so a single class can be handed to
 * anything that accepts a Runnable. A constructor stores a target object and a kind number. run()
 * switches on the kind, casts the target to the type that kind expects and performs one step on
 * it, such as flushing fragment transactions, rebuilding a toolbar menu, sliding an action bar,
 * forwarding a touch or starting queued list item animations. The kind and the target's type must
 * agree, because a mismatch only shows up as a ClassCastException when run() executes. Kinds 0 to
 * 19 each have their own branch, and any other kind falls to the default branch.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.fragment.app.FragmentManager;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public final class ActionTaskRunner implements Runnable {
    /**
     * Chooses the branch in run() and so decides how target is cast; it must match the type passed
     * to the constructor, for example a RecyclerView target works only with kind 13 or 14.
     */
    private final int kind;
    /**
     * The object the chosen branch acts on. run() reads and writes its fields directly, so they
     * are state shared with whatever else holds that object.
     */
    public final Object target;
    /** Kind 14 (a list item-animator runner): set by whoever posts it, cleared once it has run. */
    public boolean posted;

    /**
     * Every constructor only stores its two arguments. The overloads differ just in the static
     * type they accept, which does not check that the kind given goes with that type.
     */
    public ActionTaskRunner(FragmentManager resultCallbackHolder, int i) {
        this.kind = i;
        this.target = resultCallbackHolder;
    }

    public ActionTaskRunner(ToolbarDecorPresenter toolbarDecorPresenter, int i) {
        this.kind = i;
        this.target = toolbarDecorPresenter;
    }

    public ActionTaskRunner(DropDownListAdapter dropDownListAdapter, int i) {
        this.kind = i;
        this.target = dropDownListAdapter;
    }

    public ActionTaskRunner(ValueAnimatorHolder valueAnimatorHolder, int i) {
        this.kind = i;
        this.target = valueAnimatorHolder;
    }

    public ActionTaskRunner(TouchListener touchListener, int i) {
        this.kind = i;
        this.target = touchListener;
    }

    public ActionTaskRunner(ListPopupHolder listPopupHolder, int i) {
        this.kind = i;
        this.target = listPopupHolder;
    }

    public ActionTaskRunner(ActionMenuCallback actionMenuCallback, int i) {
        this.kind = i;
        this.target = actionMenuCallback;
    }

    public ActionTaskRunner(FragmentManagerHolder fragmentManagerHolder, int i) {
        this.kind = i;
        this.target = fragmentManagerHolder;
    }

    public ActionTaskRunner(ScrollStateHolder scrollStateHolder, int i) {
        this.kind = i;
        this.target = scrollStateHolder;
    }

    public ActionTaskRunner(ViewTransitionHolder viewTransitionHolder, int i) {
        this.kind = i;
        this.target = viewTransitionHolder;
    }

    public ActionTaskRunner(StaggeredGridLayoutManager staggeredGridLayoutManager, int i) {
        this.kind = i;
        this.target = staggeredGridLayoutManager;
    }

    public ActionTaskRunner(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.kind = i;
        this.target = actionBarOverlayLayout;
    }

    public ActionTaskRunner(RecyclerView recyclerView, int i) {
        this.kind = i;
        this.target = recyclerView;
    }

    public ActionTaskRunner(ContextHolder contextHolder, int i) {
        this.kind = i;
        this.target = contextHolder;
    }

    public ActionTaskRunner(Toolbar toolbar, int i) {
        this.kind = i;
        this.target = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both are used only by kind 14, to stagger item additions behind removals, moves and
        // changes.
        long removalDelay;
        long moveDelay;
        switch (this.kind) {
            // Kind 0 flushes queued fragment transactions synchronously when this runnable fires.
            case 0:
                ((FragmentManager) this.target).executePendingTransactions();
                return;
            case 1:
                // Kind 1 ends the container's transition on the view before telling the callback,
                // so the callback runs after the transition has already ended.
                ViewTransitionHolder viewTransitionHolder = (ViewTransitionHolder) this.target;
                viewTransitionHolder.container.endViewTransition(viewTransitionHolder.view);
                ((ViewTransitionHolder) this.target).callback.onTransitionEnded();
                return;
            case 2:
                // Kind 2 turns the accumulated flag bits into invalidations: bit 1 invalidates
                // panel 0 and bit 4096 invalidates panel 108. Both checks always run, so a value
                // of 4097 invalidates both panels.
                if ((((ContextHolder) this.target).pendingPanelFlags & 1) != 0) {
                    ((ContextHolder) this.target).invalidatePanel(0);
                }
                if ((((ContextHolder) this.target).pendingPanelFlags & 4096) != 0) {
                    ((ContextHolder) this.target).invalidatePanel(108);
                }
                ((ContextHolder) this.target).invalidatePending = false;
                ((ContextHolder) this.target).pendingPanelFlags = 0;
                return;
            case 3:
                ((ContextHolder) this.target).popupWindow.showAtLocation(((ContextHolder) this.target).modeView, 55, 0, 0);
                ((ContextHolder) this.target).prepareModeView();
                if (!((ContextHolder) this.target).shouldAnimate()) {
                    ((ContextHolder) this.target).modeView.setAlpha(1.0f);
                    ((ContextHolder) this.target).modeView.setVisibility(0);
                    return;
                }
                ((ContextHolder) this.target).modeView.setAlpha(0.0f);
                ContextHolder contextHolder = (ContextHolder) this.target;
                Callback animator = new Callback(contextHolder.modeView);
                animator.alpha(1.0f);
                contextHolder.modeAnimator = animator;
                ((ContextHolder) this.target).modeAnimator.setListener(new AnimationResetTask(this, null));
                return;
            case 4:
                // Kind 4 rebuilds the toolbar's menu from the window callback.
                ToolbarDecorPresenter toolbarDecorPresenter = (ToolbarDecorPresenter) this.target;
                Menu menu = toolbarDecorPresenter.getMenu();
                Menu builderMenu = menu;
                if (!(menu instanceof MenuBuilder)) {
                    builderMenu = null;
                }
                // Item-change dispatch is paused only when the menu is a MenuBuilder, so clearing
                // and refilling it does not report each change separately.
                if (builderMenu != null) {
                    ((MenuBuilder) builderMenu).stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or prepare panel 0, the menu is cleared
                    // again so no half-built items stay. Because of the short-circuit,
                    // onPreparePanel is not called when onCreatePanelMenu returns false.
                    if (!toolbarDecorPresenter.windowCallback.onCreatePanelMenu(0, menu) || !toolbarDecorPresenter.windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (builderMenu != null) {
                        ((MenuBuilder) builderMenu).startDispatchingItemsChanged();
                    }
                }
            case 5:
                ((ActionBarOverlayLayout) this.target).setActionBarHideOffset(((ActionBarOverlayLayout) this.target).getActionBarHideOffset());
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.findViewById(androidx.appcompat.R.id.action_bar_container).animate().translationY(0.0f);
                return;
            case 6:
                ((ActionBarOverlayLayout) this.target).setActionBarHideOffset(((ActionBarOverlayLayout) this.target).getActionBarHideOffset());
                ActionBarOverlayLayout actionBarOverlayLayout2 = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout2.findViewById(androidx.appcompat.R.id.action_bar_container).animate().translationY(-actionBarOverlayLayout2.findViewById(androidx.appcompat.R.id.action_bar_container).getHeight());
                return;
            case 7:
                ((DropDownListAdapter) this.target).pendingStateUpdate = null;
                ((DropDownListAdapter) this.target).drawableStateChanged();
                return;
            case 8:
                ValueAnimatorHolder valueAnimatorHolder = (ValueAnimatorHolder) this.target;
                // Kind 8 fades the animated value to 0. State 1 cancels the current animation
                // first, and state 2 goes straight to the fade. Any other state returns untouched,
                // including 3, the value set here.
                switch (valueAnimatorHolder.animationState) {
                    case 1:
                        valueAnimatorHolder.animator.cancel();
                        break;
                    case 2:
                        break;
                    default:
                        return;
                }
                valueAnimatorHolder.animationState = 3;
                ValueAnimator valueAnimator = valueAnimatorHolder.animator;
                // The fade starts from the current animated value, for example from 0.6 down to 0
                // over 500 ms, so the value does not jump. The cast requires getAnimatedValue to
                // return a Float.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimatorHolder.animator.setDuration(500L);
                valueAnimatorHolder.animator.start();
                return;
            case 9:
                // Kind 9 stops the source view's parent from intercepting the current gesture. A
                // view with no parent is ignored.
                ViewParent parent = ((TouchListener) this.target).sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            case 10:
                TouchListener touchListener = (TouchListener) this.target;
                // Kind 10 cancels the listener's pending work, then begins forwarding only for an
                // enabled, non-long-clickable view whose startForwarding() succeeds.
                touchListener.cancelPending();
                View view = touchListener.sourceView;
                if (view.isEnabled() && !view.isLongClickable() && touchListener.startForwarding()) {
                    // The parent is told not to intercept before the synthetic event is sent at
                    // the current uptime. The obtain/recycle pair returns the pooled event once
                    // the view has handled it, and forwarding is flagged true last.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Cancel event so the source view drops its own touch handling
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    obtain.recycle();
                    touchListener.forwarding = true;
                    return;
                }
                return;
            case 11:
                ((ListPopupHolder) this.target).resetSelection();
                return;
            case 12:
                // Kind 12 shows the popup again only while its list is attached, still has more
                // items than visible rows, and has no more rows than itemLimit. With 20 items, 8
                // rows and a limit of 10 it is shown; with 9 items in 9 rows it is not.
                if (((ListPopupHolder) this.target).dropDownList != null && ViewCompat.isAttachedToWindow(((ListPopupHolder) this.target).dropDownList) && ((ListPopupHolder) this.target).dropDownList.getCount() > ((ListPopupHolder) this.target).dropDownList.getChildCount() && ((ListPopupHolder) this.target).dropDownList.getChildCount() <= ((ListPopupHolder) this.target).itemLimit) {
                    ((ListPopupHolder) this.target).popup.setInputMethodMode(2);
                    ((ListPopupHolder) this.target).show();
                    return;
                }
                return;
            case 13:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Kind 13 acts only on a RecyclerView that has been laid out and has no layout
                // queued; otherwise it returns without work. Each of the three branches below
                // requests a layout.
                if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested()) {
                    if (!ViewCompat.isAttachedToWindow(recyclerView)) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.isLayoutSuppressed()) {
                        recyclerView.requestLayout(); // while suppressed, this defers the layout
                        return;
                    } else {
                        recyclerView.requestLayout(); // the layout pass applies the pending updates
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                // Kind 14 starts all queued item animations together. The item animator must be an
                // ItemAnimatorCoordinator or the cast throws; a null animator skips straight to
                // clearing posted.
                ItemAnimatorCoordinator itemAnimatorCoordinator = (ItemAnimatorCoordinator) ((RecyclerView) this.target).getItemAnimator();
                if (itemAnimatorCoordinator != null) {
                    boolean hasRemovals = !itemAnimatorCoordinator.pendingRemovals.isEmpty();
                    boolean hasMoves = !itemAnimatorCoordinator.pendingMoves.isEmpty();
                    boolean hasChanges = !itemAnimatorCoordinator.pendingChanges.isEmpty();
                    boolean hasAdditions = !itemAnimatorCoordinator.pendingAdditions.isEmpty();
                    // Work is done only when at least one of the four queues is non-empty.
                    if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                        List list = itemAnimatorCoordinator.pendingRemovals;
                        int size = list.size();
                        int i = 0;
                        // Removals start at once. Each holder is recorded in removeAnimations and
                        // faded to alpha 0 over 120 ms, with a listener that receives the holder,
                        // the animator and the view.
                        while (i < size) {
                            RecyclerView.ViewHolder itemViewHolder = (RecyclerView.ViewHolder) list.get(i);
                            View itemView = itemViewHolder.itemView;
                            ViewPropertyAnimator animate = itemView.animate();
                            itemAnimatorCoordinator.removeAnimations.add(itemViewHolder);
                            animate.setDuration(120L).alpha(0.0f).setListener(new ItemAnimatorListener(itemAnimatorCoordinator, itemViewHolder, animate, itemView)).start();
                            i++;
                        }
                        itemAnimatorCoordinator.pendingRemovals.clear();
                        if (hasMoves) {
                            // Moves are copied into a new batch list, and that list is registered
                            // in movesBatches before the pending queue is cleared, so anything
                            // queued later does not touch this batch.
                            ArrayList arrayList = new ArrayList();
                            arrayList.addAll(itemAnimatorCoordinator.pendingMoves);
                            itemAnimatorCoordinator.movesBatches.add(arrayList);
                            itemAnimatorCoordinator.pendingMoves.clear();
                            AnimationRunnable animationRunnable = new AnimationRunnable(itemAnimatorCoordinator, arrayList, 3);
                            // When there are removals, moves wait 120 ms, the length of the
                            // removal fade, posted on the first move's item view; otherwise they
                            // run now.
                            if (hasRemovals) {
                                ViewCompat.postOnAnimationDelayed(((AddedItemHolder) arrayList.get(0)).holder.itemView, animationRunnable, 120L);
                            } else {
                                animationRunnable.run();
                            }
                        }
                        if (hasChanges) {
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.addAll(itemAnimatorCoordinator.pendingChanges);
                            itemAnimatorCoordinator.changesBatches.add(arrayList2);
                            itemAnimatorCoordinator.pendingChanges.clear();
                            AnimationRunnable animationRunnable2 = new AnimationRunnable(itemAnimatorCoordinator, arrayList2, 4);
                            // Changes follow the same rule as moves, posted on the first change's
                            // item view.
                            if (hasRemovals) {
                                ViewCompat.postOnAnimationDelayed(((ChangedItemHolder) arrayList2.get(0)).holder.itemView, animationRunnable2, 120L);
                            } else {
                                animationRunnable2.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList arrayList3 = new ArrayList();
                            arrayList3.addAll(itemAnimatorCoordinator.pendingAdditions);
                            itemAnimatorCoordinator.additionsBatches.add(arrayList3);
                            itemAnimatorCoordinator.pendingAdditions.clear();
                            AnimationRunnable animationRunnable3 = new AnimationRunnable(itemAnimatorCoordinator, arrayList3, 5);
                            // Additions run immediately only when nothing else was queued.
                            if (!hasRemovals && !hasMoves && !hasChanges) {
                                animationRunnable3.run();
                            } else {
                                // Otherwise additions wait for removals (120 ms) plus the longer
                                // of moves or changes (250 ms each). Removals and moves give 120 +
                                // 250 = 370 ms; changes alone give 0 + 250 = 250 ms.
                                if (true != hasRemovals) {
                                    removalDelay = 0;
                                } else {
                                    removalDelay = 120;
                                }
                                if (!hasMoves) {
                                    moveDelay = 0;
                                } else {
                                    moveDelay = 250;
                                }
                                long max = Math.max(moveDelay, true != hasChanges ? 0 : 250);
                                ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) arrayList3.get(0)).itemView, animationRunnable3, removalDelay + max);
                            }
                        }
                    }
                }
                // Cleared on every path through kind 14, including a null animator or empty
                // queues.
                this.posted = false;
                return;
            case 15:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 16:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 17:
                ((ActionMenuCallback) this.target).update();
                return;
            case 18:
                ((ActionMenuCallback) this.target).dismiss(false);
                return;
            case 19:
                // Kind 19 commits the holder's pending work. An IllegalStateException with exactly
                // the after-onSaveInstanceState message is swallowed, so a commit that arrives
                // after state saving is dropped silently. Any other exception is rethrown.
                try {
                    FragmentManagerHolder.commitPending((FragmentManagerHolder) this.target);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                }
            default:
                ((ScrollStateHolder) this.target).pending = false;
                return;
        }
    }
}
