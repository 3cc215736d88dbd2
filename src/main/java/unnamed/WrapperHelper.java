/*
 * One wrapper type whose single Object field, target, is set by one of many constructors, each of
 * which stores only its first argument. Each method casts target to the type it needs, so a method
 * works only on an instance built around an object of that type, and otherwise throws
 * ClassCastException. The methods cover session start and logging for a measurement component, an
 * accounts future chain, RPC and transport selection, forwarding network events to a
 * NetworkChangeNotifier, RecyclerView animation and position bookkeeping, committing IME content
 * to a view, and a few small view and lifecycle helpers.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.recyclerview.widget.RecyclerViewInternals;

import com.google.common.util.concurrent.Futures;

import androidx.core.view.ViewCompat;

import androidx.core.view.ContentInfoCompat;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.animation.Animator;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.os.Vibrator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.material.productlockup.AnimatableProductLockupView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.bionics.scanner.ui.QuadEditorView;

import java.util.List;

import org.chromium.net.NetworkChangeNotifier;

public final class WrapperHelper {
    public Object target;

    public WrapperHelper() {}
    public WrapperHelper(ViewStateHolder holder) { this.target = holder; }
    public WrapperHelper(Animator a) { this.target = a; }
    public WrapperHelper(RecyclerView rv) { this.target = rv; }
    public WrapperHelper(Toolbar t) { this.target = t; }
    public WrapperHelper(Display d) { this.target = d; }
    public WrapperHelper(View v) { this.target = v; }
    public WrapperHelper(ActivityHolder h) { this.target = h; }
    public WrapperHelper(FragmentHolder h) { this.target = h; }
    public WrapperHelper(PresenterHolder h) { this.target = h; }
    public WrapperHelper(CacheStore c) { this.target = c; }
    public WrapperHelper(MeasurementContext ctx) { this.target = ctx; }
    public WrapperHelper(SessionController sc) { this.target = sc; }
    public WrapperHelper(AnimatableProductLockupView v) { this.target = v; }
    public WrapperHelper(FloatingActionButton fab) { this.target = fab; }
    public WrapperHelper(QuadEditorView v) { this.target = v; }
    public WrapperHelper(LifecycleState2 s) { this.target = s; }
    public WrapperHelper(ServiceHolder h) { this.target = h; }
    public WrapperHelper(AccountChipDelegate d) { this.target = d; }
    public WrapperHelper(ServiceBinder b) { this.target = b; }
    public WrapperHelper(RequestQueueHolder q) { this.target = q; }
    public WrapperHelper(RpcClient h) { this.target = h; }
    public WrapperHelper(TaskHolder h) { this.target = h; }
    public WrapperHelper(ListenerHolder h) { this.target = h; }
    public WrapperHelper(ViewModelHolder h) { this.target = h; }
    public WrapperHelper(ResourceHolder h) { this.target = h; }
    public WrapperHelper(DataHolder2 h) { this.target = h; }
    public WrapperHelper(ProgressController c) { this.target = c; }
    public WrapperHelper(ContextHolder h) { this.target = h; }
    public WrapperHelper(AccountProcessor p) { this.target = p; }
    public WrapperHelper(GoogleAccountsManager m) { this.target = m; }
    public WrapperHelper(ToolbarDecorPresenter p) { this.target = p; }
    /**
     * The two byte arrays are not stored; only the holder is kept.
     */
    public WrapperHelper(ConfigHolder h, byte[] a, byte[] b) { this.target = h; }
    public WrapperHelper(ThemeHolder h) { this.target = h; }
    public WrapperHelper(ProviderHolder h) { this.target = h; }
    public WrapperHelper(StoreHolder h) { this.target = h; }
    public WrapperHelper(ScannerHolder h) { this.target = h; }
    public WrapperHelper(FeatureSource f) { this.target = f; }
    public WrapperHelper(PanelHolder h) { this.target = h; }
    public WrapperHelper(DialogHolder h) { this.target = h; }
    public WrapperHelper(DeleteDocumentsPeer dp, byte[] a, byte[] b) { this.target = dp; }
    public WrapperHelper(MenuItemImpl h) { this.target = h; }
    public WrapperHelper(EditorActivity a) { this.target = a; }
    public WrapperHelper(EnhancementFragment f) { this.target = f; }
    public WrapperHelper(BitmapHolder h, byte[] a, byte[] b) { this.target = h; }
    public WrapperHelper(RecyclerView.ViewHolder h) { this.target = h; }
    public WrapperHelper(TimerHolder h) { this.target = h; }
    public WrapperHelper(WindowHolder h) { this.target = h; }
    public WrapperHelper(SettingsCache c) { this.target = c; }
    public WrapperHelper(ConfigReader r) { this.target = r; }
    public WrapperHelper(DelegateProvider d) { this.target = d; }
    public WrapperHelper(NetworkChangeNotifier n) { this.target = n; }
    public WrapperHelper(FrameHolder h, byte[] a) { this.target = h; }
    public WrapperHelper(ShapeHolder h) { this.target = h; }
    public WrapperHelper(MeasurementContext ctx, byte[] a) { this.target = ctx; }
    public WrapperHelper(String[] arr) { this.target = arr; }

    /**
     * target must be both a ConfigProvider and a SessionController. The expiry check runs against
     * the given timestamp before lastSessionTime is overwritten. The startNewSession flag can also
     * be left true by an earlier call, such as checkSessionStart in the background, in which case
     * a session starts here even without a fresh expiry.
     */
    public final void startSessionIfNeeded(long timestamp, boolean isFirstSession) {
        ((ConfigProvider) target).checkOnWorkerThread();
        SessionController sc = (SessionController) target;
        sc.ensureInitialized();
        ConfigProvider cp = (ConfigProvider) target;
        PrefsProvider prefs = cp.getPrefs();
        if (prefs.isSessionExpired(timestamp)) {
            cp.getPrefs().startNewSession.set(true);
        }
        cp.getPrefs().lastSessionTime.set(timestamp);
        boolean shouldStart = cp.getPrefs().startNewSession.get();
        if (shouldStart) {
            startNewSession(timestamp, isFirstSession);
        }
    }

    /**
     * Does nothing when measurement is disabled. The session id is the timestamp in whole seconds:
     * for example, 5250 ms gives 5. That id is set as the "_sid" user property and sent in the
     * "_s" event bundle, both with origin "auto".
     */
    final void startNewSession(long timestamp, boolean isFirstSession) {
        ((ConfigProvider) target).checkOnWorkerThread();
        SessionController sc = (SessionController) target;
        if (!sc.measurementState.isEnabled()) return;

        ConfigProvider cp = (ConfigProvider) target;
        cp.getPrefs().lastSessionTime.set(timestamp);
        ConfigProvider cp2 = (ConfigProvider) target;
        cp2.getClock();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ConfigProvider cp3 = (ConfigProvider) target;
        cp3.getLog().verbose.log("Session started, time", Long.valueOf(elapsedRealtime));

        Long tsLong = Long.valueOf(timestamp / 1000);
        EventRecorder er = (EventRecorder) target;
        String defaultOrigin = "auto";
        er.getEventLogger().setUserProperty(defaultOrigin, "_sid", tsLong, timestamp);

        ((ConfigProvider) target).getPrefs().startNewSession.set(false);

        Bundle bundle = new Bundle();
        bundle.putLong("_sid", tsLong);

        ConfigProvider cp4 = (ConfigProvider) target;
        if (cp4.getConfig().isEnabled(ConfigFlags.SESSION_START_AIB)) {
            // "_aib" is added only when its config flag is on and the caller marked this as the
            // first session.
            if (isFirstSession) {
                bundle.putLong("_aib", 1);
            }
        }

        er = (EventRecorder) target;
        er.getEventLogger().logEvent(defaultOrigin, "_s", timestamp, bundle);

        TimingHelper.initialize();

        ConfigProvider cp5 = (ConfigProvider) target;
        if (cp5.getConfig().isEnabled(ConfigFlags.SESSION_START_REFERRER)) {
            ConfigProvider cp6 = (ConfigProvider) target;
            PrefsProvider prefs2 = cp6.getPrefs();
            String referrer = prefs2.sessionReferrer.get();

            // The referrer event "_ssr" is logged only when its flag is on and a non-empty
            // referrer is stored.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle refBundle = new Bundle();
                refBundle.putString("_ffr", referrer);
                er = (EventRecorder) target;
                er.getEventLogger().logEvent(defaultOrigin, "_ssr", timestamp, refBundle);
            }
        }
    }

    /**
     * Uses the wall clock for the expiry check. In a process that is not in the foreground, the
     * flag stays set and the session starts on the next startSessionIfNeeded.
     */
    public final void checkSessionStart() {
        ((ConfigProvider) target).checkOnWorkerThread();
        PrefsProvider prefs = ((ConfigProvider) target).getPrefs();
        ((ConfigProvider) target).getClock();

        boolean hasStartedSession = prefs.isSessionExpired(System.currentTimeMillis());
        if (hasStartedSession) {
            ((ConfigProvider) target).getPrefs().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);

            // Only a foreground process starts
            // the session here, and never as a first session.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((ConfigProvider) target).getLog().verbose.log("Detected application was in foreground");
                ((ConfigProvider) target).getClock();
                startNewSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * The channel is chosen by level - 1. Level 1 goes to debug, 2 to the error family, 4 to
     * verbose, 5 to the warn family, and every other level, 3 included, goes to info. Within the
     * error and warn families, isSampled takes precedence over isPrimary.
     */
    public final void logEvent(int level, String msg, List args, boolean isSampled, boolean isPrimary) {
        MeasurementLogger2.Channel logger;
        switch (level - 1) {
            case 0:
                logger = ((ConfigProvider) target).getLog().debug;
                break;
            case 1:
                if (isSampled) {
                    logger = ((ConfigProvider) target).getLog().errorMonitor;
                } else if (isPrimary) {
                    logger = ((ConfigProvider) target).getLog().error;
                } else {
                    logger = ((ConfigProvider) target).getLog().errorService;
                }
                break;
            case 3:
                logger = ((ConfigProvider) target).getLog().verbose;
                break;
            case 4:
                if (isSampled) {
                    logger = ((ConfigProvider) target).getLog().warnMonitor;
                } else if (isPrimary) {
                    logger = ((ConfigProvider) target).getLog().warn;
                } else {
                    logger = ((ConfigProvider) target).getLog().warnService;
                }
                break;
            default:
                logger = ((ConfigProvider) target).getLog().info;
                break;
        }

        int size = args.size();
        // One to three arguments are passed through. An empty list, or one with more than three
        // entries, logs only msg, and any extra arguments are dropped.
        switch (size) {
            case 1:
                Object arg1 = args.get(0);
                logger.log(msg, arg1);
                break;
            case 2:
                Object arg1b = args.get(0);
                Object arg2 = args.get(1);
                logger.log(msg, arg1b, arg2);
                break;
            case 3:
                Object arg1c = args.get(0);
                Object arg2b = args.get(1);
                Object arg3 = args.get(2);
                logger.log(msg, arg1c, arg2b, arg3);
                break;
            default:
                logger.log(msg);
                break;
        }
    }

    /**
     * The first step runs on mgr's backgroundExecutor, and its result is chained into a
     * TaskDispatcher on callbackExecutor. Both are wrapped for context propagation. The trace is
     * attached to the resulting future before the section is closed.
     */
    public final ListenableFuture getAccounts() {
        GoogleAccountsManager mgr = (GoogleAccountsManager) target;
        TraceSection traceSection = Tracing.beginTrace("GmsAccounts.getAccounts()");
        ListenableFuture chained;
        try {
            chained = Futures.transformAsync(
                    Futures.submitAsync(
                            Propagation.wrapCallable(new ProcessingCallable(mgr, 9)),
                            mgr.backgroundExecutor),
                    Propagation.wrapAsyncFunction(new TaskDispatcher(mgr, 0)),
                    mgr.callbackExecutor);

            traceSection.attach(chained);
        } catch (Throwable t) {
            try {
                traceSection.close();
            } catch (Throwable t2) {
                ErrorUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        traceSection.close();
        return chained;
    }

    /**
     * serviceId and params are checked non-null, throwing NullPointerException otherwise; body is
     * not checked here.
     */
    public final ListenableFuture invokeRpc(String serviceId, int requestCode, String[] params, byte[] body) {
        RpcClient client = (RpcClient) target;
        Preconditions.checkNotNull(serviceId);
        Preconditions.checkNotNull(params);

        return RpcClient.wrapResult(client.service.invoke(serviceId, requestCode, params, body));
    }

    /**
     * There are three ways to reach fallbackTransport: after shutdown, before a picker exists, or
     * when the pick gives no transport. With no picker, a PendingTask is queued on the executor
     * and this call still returns the fallback. The request's wait-for-ready option is passed into
     * the conversion of the pick result.
     */
    public final CallTransport getTransport(PickRequest request) {
        TransportPicker picker = ((SettingsCache) target).picker;
        if (((SettingsCache) target).shutdown.get()) {
            return ((SettingsCache) target).fallbackTransport;
        }
        if (picker == null) {
            ((SettingsCache) target).executor.execute(new PendingTask(this, 6, null));
            return ((SettingsCache) target).fallbackTransport;
        }
        CallTransport transport = TransportUtils.fromPickResult(picker.pick(), request.callOptions.isWaitForReady());
        if (transport != null) {
            return transport;
        }
        return ((SettingsCache) target).fallbackTransport;
    }

    /**
     * The three notify methods forward their arguments unchanged to the NetworkChangeNotifier
     * target.
     */
    public final void notifyNetworkStatus(int connectionType) {
        ((NetworkChangeNotifier) target).g(connectionType);
    }

    public final void notifyNetworkChanged(long netId, int connectionType) {
        ((NetworkChangeNotifier) target).b(netId, connectionType);
    }

    public final void notifyNetworkRemoved(long[] netIds) {
        ((NetworkChangeNotifier) target).e(netIds);
    }

    /**
     * The holder is made non-recyclable while it animates. A known previous position that differs
     * from the new one is animated as a move, for example from (0,100) to (0,200). With no
     * pre-layout info, or an unchanged position, the view is reset, made transparent and queued as
     * a pending addition. postInfo must be non-null when preInfo is given. The item animator must
     * be an ItemAnimatorCoordinator.
     */
    public final void animateAppearance(RecyclerView.ViewHolder holder,
                                        RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                                        RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;
        holder.setIsRecyclable(false);

        ItemAnimatorCoordinator anim = (ItemAnimatorCoordinator) recyclerView.getItemAnimator();
        boolean changed = false;

        if (preInfo != null) {
            final int left = preInfo.left;
            final int top = preInfo.top;
            final View disappearingItemView = holder.itemView;
            final int newLeft = postInfo.left;
            final int newTop = postInfo.top;

            if (left != newLeft || top != newTop) {
                changed = anim.animateMove(holder, left, top, newLeft, newTop);
            } else {
                anim.resetAnimation(holder);
                disappearingItemView.setAlpha(0.0f);
                anim.pendingAdditions.add(holder);
                changed = true;
            }
        } else {
            anim.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            anim.pendingAdditions.add(holder);
            changed = true;
        }

        // The animation runner is posted only when something was queued or a move was accepted.
        if (changed) {
            RecyclerViewInternals.postAnimationRunner(recyclerView);
        }
    }

    /**
     * preInfo must be non-null. When postInfo is null, the view's current left and top stand in
     * for the new position. A removed holder, or one that did not move, is queued for removal.
     * Otherwise the view is laid out at its new spot, keeping its size, and animated there from
     * the old position.
     */
    public final void animatePersistence(RecyclerView.ViewHolder holder,
                                         RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                                         RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerViewInternals.unscrapView((RecyclerView) target, holder);

        RecyclerView recyclerView = (RecyclerView) target;
        RecyclerViewInternals.addAnimatingView(recyclerView, holder);
        holder.setIsRecyclable(false);

        ItemAnimatorCoordinator anim = (ItemAnimatorCoordinator) recyclerView.getItemAnimator();
        boolean changed = false;

        final int oldLeft = preInfo.left;
        final int oldTop = preInfo.top;
        View itemView = holder.itemView;

        int newLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int newTop = postInfo == null ? itemView.getTop() : postInfo.top;

        if (RecyclerViewInternals.isRemoved(holder) || (oldLeft == newLeft && oldTop == newTop)) {
            anim.resetAnimation(holder);
            anim.pendingRemovals.add(holder);
            changed = true;
        } else {
            itemView.layout(newLeft, newTop,
                    newLeft + itemView.getWidth(), newTop + itemView.getHeight());
            changed = anim.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        }

        if (changed) {
            RecyclerViewInternals.postAnimationRunner(recyclerView);
        }
    }

    /**
     * Removed holders are skipped. A visible match ends the scan at once, while a hidden match is
     * only remembered, so a later visible one can replace it. Because a hidden result is turned
     * into null afterwards, only a visible holder is ever returned. For example, if position 3 is
     * hidden at child 0 and visible at child 2, child 2 is returned; if it is only hidden, the
     * result is null.
     */
    public final RecyclerView.ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.getChildCount();
        RecyclerView.ViewHolder found = null;

        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));

            if (holder != null && !RecyclerViewInternals.isRemoved(holder) && RecyclerViewInternals.getPosition(holder) == position) {
                // A visible match wins over a hidden one
                if (!RecyclerViewInternals.isHidden(recyclerView, holder.itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }

        if (found == null) return null;

        if (RecyclerViewInternals.isHidden((RecyclerView) target, found.itemView)) {
            return null;
        }
        return found;
    }

    /**
     * cmd 1, 2 and 4 map to added, removed and updated ranges, and the update also passes the
     * payload. For cmd 8, the layout manager's arguments are from, to and count, so op.itemCount
     * serves as the target position and the count is fixed at 1. Any other cmd is ignored.
     */
    public final void dispatchUpdate(UpdateOperation op) {
        switch (op.cmd) {
            case 1:
                ((RecyclerView) target).getLayoutManager().onItemsAdded((RecyclerView) target, op.positionStart, op.itemCount);
                return;
            case 2:
                ((RecyclerView) target).getLayoutManager().onItemsRemoved((RecyclerView) target, op.positionStart, op.itemCount);
                return;
            case 4: {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) target).getLayoutManager();
                int positionStart = op.positionStart;
                int itemCount = op.itemCount;
                Object payload = op.payload;
                layoutManager.onItemsUpdated((RecyclerView) target, positionStart, itemCount, payload);
                return;
            }
            case 8:
                ((RecyclerView) target).getLayoutManager().onItemsMoved((RecyclerView) target, op.positionStart, op.itemCount, 1);
                return;
            default:
                return;
        }
    }

    /**
     * The view is set to GONE (8) only while it has a parent, but the progress is reset to 0 in
     * every case.
     */
    public final void hideView(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            view.setVisibility(8);
        }
        ((ProgressController) target).setProgress(0);
    }

    /**
     * The detach callback and animation clear run only when a child exists at index; removeViewAt
     * is called regardless.
     */
    public final void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) target;
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            RecyclerViewInternals.dispatchChildDetached(recyclerView, child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * When a holder is found for the view, RecyclerView is told that it has left the hidden state.
     */
    public final void recycleViewHolder(View view) {
        RecyclerView.ViewHolder holder = ((RecyclerView) target).getChildViewHolder(view);
        if (holder != null) {
            RecyclerView rv = (RecyclerView) target;
            RecyclerViewInternals.onLeftHiddenState(rv, holder);
        }
    }

    public final Object getValue() {
        AccountChipDelegate delegate = (AccountChipDelegate) target;
        return delegate.valueSource.get();
    }

    public final int getChildCount2() {
        RecyclerView recyclerView = (RecyclerView) target;
        return recyclerView.getChildCount();
    }

    public final int indexOfChildView(View view) {
        RecyclerView recyclerView = (RecyclerView) target;
        return recyclerView.indexOfChild(view);
    }

    public final View getChildViewAt(int index) {
        RecyclerView recyclerView = (RecyclerView) target;
        return recyclerView.getChildAt(index);
    }

    /**
     * The holder's view is removed from the layout manager and handed to the RecyclerView's
     * recycler.
     */
    public final void scrapView(RecyclerView.ViewHolder holder) {
        RecyclerView rv = (RecyclerView) target;
        View itemView = holder.itemView;
        rv.getLayoutManager().removeAndRecycleView(itemView, RecyclerViewInternals.getRecycler(rv));
    }

    /**
     * The changed range is half-open: positionStart 5 with itemCount 3 covers 5, 6 and 7. Matching
     * attached holders get flag 2 and the payload, and their decoration insets are marked for
     * recomputation.
     */
    public final void markItemRangeChanged(int positionStart, int itemCount, Object payload) {
        RecyclerView rv = (RecyclerView) target;
        int childCount = rv.getChildCount();
        int endPos = positionStart + itemCount;

        for (int i = 0; i < childCount; i++) {
            View child = rv.getChildAt(i);
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
            if (holder != null && !RecyclerViewInternals.shouldIgnore(holder)) {
                int pos = RecyclerViewInternals.getPosition(holder);
                if (pos >= positionStart && pos < endPos) {
                    RecyclerViewInternals.addFlags(holder, 2);
                    RecyclerViewInternals.addChangePayload(holder, payload);
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                    RecyclerViewInternals.markInsetsDirty(lp);
                }
            }
        }

        RecyclerView.Recycler recycler = RecyclerViewInternals.getRecycler(rv);
        // The cache is walked from the end because recycleCachedViewAt drops entry i, which would
        // shift the indices still to be visited in a forward loop.
        for (int i = RecyclerViewInternals.getCachedViews(recycler).size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) RecyclerViewInternals.getCachedViews(recycler).get(i);
            if (holder != null) {
                int pos = RecyclerViewInternals.getPosition(holder);
                if (pos >= positionStart && pos < endPos) {
                    RecyclerViewInternals.addFlags(holder, 2);
                    RecyclerViewInternals.recycleCachedViewAt(recycler, i);
                }
            }
        }
        RecyclerViewInternals.markItemsChanged(rv);
    }

    /**
     * Handles an insertion by shifting every holder at or after positionStart by itemCount. For
     * example, inserting 2 items at 4 moves position 4 to 6 and leaves 3 unchanged. Attached and
     * cached holders are both shifted before a layout is requested.
     */
    public final void offsetPositions(int positionStart, int itemCount) {
        RecyclerView rv = (RecyclerView) target;
        int childCount = rv.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = rv.getChildAt(i);
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
            if (holder != null && !RecyclerViewInternals.shouldIgnore(holder)) {
                if (RecyclerViewInternals.getPosition(holder) >= positionStart) {
                    RecyclerViewInternals.offsetPosition(holder, itemCount, false);
                    RecyclerViewInternals.markStructureChanged(rv);
                }
            }
        }

        RecyclerView.Recycler recycler = RecyclerViewInternals.getRecycler(rv);
        int size = RecyclerViewInternals.getCachedViews(recycler).size();
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) RecyclerViewInternals.getCachedViews(recycler).get(i);
            if (holder != null) {
                if (RecyclerViewInternals.getPosition(holder) >= positionStart) {
                    RecyclerViewInternals.offsetPosition(holder, itemCount, false);
                }
            }
        }

        rv.requestLayout();
        RecyclerViewInternals.markItemsAddedOrRemoved(rv);
    }

    /**
     * The affected range is from..to inclusive. The moved holder jumps by to - from, and the
     * others in the range shift one step toward the vacated slot. For example, with from 2 and to
     * 5, position 2 becomes 5, and positions 3, 4 and 5 become 2, 3 and 4. With from 5 and to 2,
     * the others shift by +1 instead.
     */
    public final void moveItems(int from, int to) {
        RecyclerView rv = (RecyclerView) target;
        int childCount = rv.getChildCount();
        int dir = from < to ? -1 : 1;
        int endPos = from < to ? to : from;
        int startPos = from < to ? from : to;

        for (int i = 0; i < childCount; i++) {
            View child = rv.getChildAt(i);
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);

            if (holder != null) {
                int pos = RecyclerViewInternals.getPosition(holder);
                if (pos >= startPos && pos <= endPos) {
                    if (pos == from) {
                        int delta = to - from;
                        RecyclerViewInternals.offsetPosition(holder, delta, false);
                    } else {
                        RecyclerViewInternals.offsetPosition(holder, dir, false);
                    }
                    RecyclerViewInternals.markStructureChanged(rv);
                }
            }
        }

        RecyclerView.Recycler recycler = RecyclerViewInternals.getRecycler(rv);
        // This increment equals dir above for every from and to. When from equals to, the only
        // holder in range is the moved one, and its delta is 0.
        int docIncrement = from >= to ? 1 : -1;
        int size = RecyclerViewInternals.getCachedViews(recycler).size();

        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) RecyclerViewInternals.getCachedViews(recycler).get(i);
            if (holder != null) {
                int pos = RecyclerViewInternals.getPosition(holder);
                if (pos >= startPos && pos <= endPos) {
                    if (pos == from) {
                        int delta = to - from;
                        RecyclerViewInternals.offsetPosition(holder, delta, false);
                    } else {
                        RecyclerViewInternals.offsetPosition(holder, docIncrement, false);
                    }
                }
            }
        }

        rv.requestLayout();
        RecyclerViewInternals.markItemsAddedOrRemoved(rv);
    }

    /**
     * Handles a removal: records are offset for removed items, the change is flagged, and
     * itemCount is added to the deleted-invisible count.
     */
    public final void offsetChildren(int positionStart, int itemCount) {
        RecyclerView rv = (RecyclerView) target;
        RecyclerViewInternals.offsetPositionRecordsForRemove(rv, positionStart, itemCount, true);
        RecyclerViewInternals.markItemsAddedOrRemoved(rv);
        RecyclerViewInternals.addDeletedInvisibleItems(rv, itemCount);
    }

    /**
     * Each call returns a new ConfigEventSource over the ConfigReader target.
     */
    public final ConfigEventSource createEventSource() {
        return new ConfigEventSource((ConfigReader) target);
    }

    /**
     * Gives a 20 ms vibration through the context's vibrator system service.
     */
    public final void vibrate2() {
        QuadEditorView view = (QuadEditorView) target;
        Context context = view.getContext();
        Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
        long duration = 20;
        vibrator.vibrate(duration);
    }

    public final boolean onCommitContent(Callback callback, int flags, Bundle opts) {
        Object inputContentInfo = callback.info;
        int apiVersion = Build.VERSION.SDK_INT;
        int targetFlag = 1;

        // On API 25 and above, when bit 1 is set in flags, read permission for the content is
        // requested first. If that throws, a warning is logged and false is returned without
        // delivering anything.
        if (apiVersion >= 25) {
            if ((flags & targetFlag) != 0) {
                try {
                    ((InputContentInfoCompat) inputContentInfo).requestPermission();
                } catch (Exception ex) {
                    String tag = "InputConnectionCompat";
                    String msg = "Can't insert content from IME; requestPermission() failed";
                    Log.w(tag, msg, ex);
                    return false;
                }
                inputContentInfo = ((InputContentInfoCompat) callback.info).unwrap();
                // The caller's Bundle is copied rather than modified before the unwrapped content
                // info is stored in it.
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    Bundle oldOpts = opts;
                    opts = new Bundle(oldOpts);
                }
                String key = "androidx.core.view.extra.INPUT_CONTENT_INFO";
                opts.putParcelable(key, (Parcelable) inputContentInfo);
            }
        }

        // The clip is built from the content's description and URI. The builder type is picked by
        // API level 31, and source 2 is passed to both.
        ClipDescription description = ((InputContentInfoCompat) callback.info).getDescription();
        ClipData.Item item = new ClipData.Item(((InputContentInfoCompat) callback.info).getContentUri());
        ClipData clip = new ClipData(description, item);

        ContentInfoBuilder builder;
        int sourceParam = 2;
        if (apiVersion >= 31) {
            builder = new ContentInfoBuilderApi31(clip, sourceParam);
        } else {
            builder = new ContentInfoBuilderLegacy(clip, sourceParam);
        }

        builder.setLinkUri(((InputContentInfoCompat) callback.info).getLinkUri());
        builder.setExtras(opts);

        ContentInfoCompat payload = (ContentInfoCompat) builder.build();

        View host = (View) target;
        ContentInfoCompat rejected = ViewCompat.performReceiveContent(host, payload);

        // performReceiveContent returns the part that was not consumed, so true means the view
        // took the whole payload.
        if (rejected == null) {
            return true;
        }
        return false;
    }

    /**
     * A null drawable is ignored and the current image is kept.
     */
    public final void setIcon(Drawable drawable) {
        if (drawable != null) {
            FloatingActionButton fab = (FloatingActionButton) target;
            fab.setImageDrawable(drawable);

            return;
        }
    }

    /**
     * The check and the 2 -> 3 transition happen under the shared lock, so among concurrent
     * callers only one sees state 2. onActivated runs outside the lock, and only for that caller.
     */
    public final void beginSession() {
        boolean started;
        synchronized (LifecycleState2.LOCK) {
            LifecycleState2 lifecycle = (LifecycleState2) target;
            int current = lifecycle.state;
            started = true;
            if (current == 2) {
                lifecycle.state = 3;
                lifecycle.active = true;
            } else {
                started = false;
            }
        }

        if (started) {
            ((LifecycleState2) target).onActivated();
        }
    }

    /**
     * Returns false until the context is initialized; after that, the result is whether the log
     * accepts level 3.
     */
    public final boolean isSessionActive() {
        MeasurementContext context = (MeasurementContext) target;
        boolean hasContext = context.isInitialized();
        if (!hasContext) return false;

        MeasurementContext measurement = (MeasurementContext) target;
        boolean result = measurement.getLog().isLoggable(3);
        return result;
    }

    /**
     * Returns the button's compat-padding setting.
     */
    public final boolean isEnabled() {
        FloatingActionButton fab = (FloatingActionButton) target;
        boolean enabled = fab.getUseCompatPadding();
        return enabled;
    }

    public final void startAnimation() {
        ((Animator) target).start();
    }
}
