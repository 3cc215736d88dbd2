/*
 * Runs one of five background tasks chosen by an integer mode fixed at construction. Modes 0 and 2
 * fetch conditional user properties from a remote service: mode 0 stores them in a shared
 * reference, and mode 2 hands them to a result callback. Mode 3 builds and wires the account-menu
 * dialog view, mode 1 moves a work item into a foreground service, and any other mode stops
 * listeners and drops a subscription. Each constructor stores its arguments into the same five
 * generic slots in its own order, so run() casts each slot by mode, and an instance only works
 * when its mode matches the constructor used.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import androidx.work.impl.utils.WakeLocks;

import androidx.work.impl.model.WorkSpec;

import androidx.fragment.app.DialogFragment;

import androidx.work.ForegroundInfo;

import androidx.work.impl.foreground.ForegroundProcessor;

import com.google.common.util.concurrent.SettableFuture;

import com.google.area120.paperwork.android.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    private final int mode;
    /**
     * What each slot holds depends on the constructor. For example, first is the work runner for
     * mode 1 but the connected service for mode 2.
     */
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;
    final Object fifth;

    @Override
    public final void run() {
        ArrayList arrayList;
        DismissCallback dismissCallback;
        Dialog dialog;
        // Modes 0, 2 and 3 return from their cases, mode 1 breaks out to the foreground code after
        // the switch, and every other value takes the default branch.
        switch (this.mode) {
            case 0:
                // Locking on the reference object lets a thread waiting on that same object be
                // woken by the notify in finally once a value has been stored.
                synchronized (this.third) {
                    try {
                        try {
                            RemoteService service = ((ConnectedService) this.fourth).remoteService;
                            // Without a connected service the reference gets an empty list, so a
                            // waiter still receives a value. The connection is released only after
                            // a successful remote call.
                            if (service == null) {
                                ((HostContext) this.fourth).getLogger().logger.error("(legacy) Failed to get conditional properties; not connected to service", null, this.first, this.second);
                                ((AtomicReference) this.third).set(Collections.emptyList());
                            } else {
                                if (TextUtils.isEmpty(null)) {
                                    ((AtomicReference) this.third).set(service.getConditionalUserProperties((String) this.first, (String) this.second, (AppMetadata) this.fifth));
                                } else {
                                    ((AtomicReference) this.third).set(service.getConditionalUserPropertiesFiltered(null, (String) this.first, (String) this.second));
                                }
                                ((ConnectedService) this.fourth).releaseConnection();
                            }
                        } catch (RemoteException e) {
                            ((HostContext) this.fourth).getLogger().logger.error("(legacy) Failed to get conditional properties; remote exception", null, this.first, e);
                            ((AtomicReference) this.third).set(Collections.emptyList());
                        }
                    } finally {
                        // Notifying in finally wakes a waiting thread even if an unexpected
                        // runtime error escapes, although the reference may then hold no new
                        // value.
                        this.third.notify();
                    }
                }
                return;
            case 1:
                break;
            case 2:
                // The list starts empty, so the callback receives an empty list when the service
                // is missing or the remote call throws.
                arrayList = new ArrayList();
                try {
                    RemoteService service2 = ((ConnectedService) this.first).remoteService;
                    if (service2 == null) {
                        ((HostContext) this.first).getLogger().logger.warn("Failed to get conditional properties; not connected to service", this.second, this.third);
                    } else {
                        // The remote result is converted into an ArrayList before the connection
                        // is released.
                        arrayList = PropertyListUtils.fromList(service2.getConditionalUserProperties((String) this.second, (String) this.third, (AppMetadata) this.fourth));
                        ((ConnectedService) this.first).releaseConnection();
                    }
                } catch (RemoteException e2) {
                    ((HostContext) this.first).getLogger().logger.error("Failed to get conditional properties; remote exception", this.second, this.third, e2);
                } finally {
                    ((HostContext) this.first).getResultDispatcher().deliver((ResultCallback) this.fifth, arrayList);
                }
                return;
            case 3:
                AccountMenuFragment accountMenuFragment = (AccountMenuFragment) this.third;
                LayoutInflater layoutInflater = (LayoutInflater) this.fourth;
                ViewGroup viewGroup = (ViewGroup) this.first;
                FrameLayout frameLayout = (FrameLayout) this.second;
                Bundle bundle = (Bundle) this.fifth;
                // Fails fast if the fragment's configuration was not set before this runs, since
                // the theme, decorator, listener and style all come from it.
                Checks.checkState(accountMenuFragment.configuration != null, "configuration can't be null after initialization.");
                ThemeConfig themeConfig = accountMenuFragment.configuration.theme;
                Context context = layoutInflater.getContext();
                // The accountMenuThemeOverlay attribute is read from the inflater's theme.
                // getResourceId falls back to a fixed style when the attribute is unset, and a
                // second fixed style is layered on top. Recycling in finally releases the
                // TypedArray even if wrapping throws.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.accountMenuThemeOverlay});
                ContextThemeWrapper contextThemeWrapper2;
                try {
                    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, obtainStyledAttributes.getResourceId(0, 2132148627));
                    contextThemeWrapper2 = new ContextThemeWrapper(contextThemeWrapper, 2132148622);
                } finally {
                    obtainStyledAttributes.recycle();
                }
                Bundle bundle2 = accountMenuFragment.getArguments();
                // Argument flags add further overlays. accountMenuFlavorsStyle wraps the theme
                // permanently, while dialogCenteredStyle only affects the inflation below. Both
                // count as false when the fragment has no arguments.
                if (bundle2 != null && bundle2.getBoolean("accountMenuFlavorsStyle", false)) {
                    contextThemeWrapper2 = new ContextThemeWrapper(contextThemeWrapper2, 2132148634);
                }
                Bundle bundle3 = accountMenuFragment.getArguments();
                // Inflating with attachToRoot false uses the view group only for layout
                // parameters, and the view is then added to the frame layout explicitly.
                View inflate = LayoutInflater.from((bundle3 == null || !bundle3.getBoolean("dialogCenteredStyle", false)) ? contextThemeWrapper2 : new ContextThemeWrapper(contextThemeWrapper2, 2132148639)).inflate(2131624122, viewGroup, false);
                frameLayout.addView(inflate);
                ExpandableDialogView dialogView = (ExpandableDialogView) inflate.findViewById(R.id.og_expandable_dialog_view);
                // The inflated layout must contain og_expandable_dialog_view, otherwise this check
                // fails before the fragment stores the view.
                Checks.checkNotNull(dialogView);
                accountMenuFragment.dialogView = dialogView;
                // The decorator is attached to the frame before the dialog view receives the
                // listener and style from the same configuration.
                accountMenuFragment.configuration.decorator.attach(frameLayout);
                ExpandableDialogView expandableDialogView = accountMenuFragment.dialogView;
                DialogConfiguration dialogConfiguration = accountMenuFragment.configuration;
                expandableDialogView.l = dialogConfiguration.listener;
                expandableDialogView.a(dialogConfiguration.style);
                ExpandableDialogView expandableDialogView2 = accountMenuFragment.dialogView;
                DialogFragment dialogFragmentHost = (DialogFragment) accountMenuFragment;
                Dialog dialog2 = dialogFragmentHost.getDialog();
                // getDialog() may return null here, in which case null is stored instead of a
                // window.
                expandableDialogView2.k = dialog2 != null ? dialog2.getWindow() : null;
                ExpandableDialogView expandableDialogView3 = accountMenuFragment.dialogView;
                dismissCallback = new DismissCallback(accountMenuFragment, 6);
                expandableDialogView3.j = dismissCallback;
                dialog = dialogFragmentHost.getDialog();
                // Key events on the dialog are routed to the fragment through DialogKeyListener.
                dialog.setOnKeyListener(new DialogKeyListener(accountMenuFragment));
                ViewState viewState = accountMenuFragment.viewState;
                // A retained view state is restored straight into the new dialog view. Otherwise
                // the saved hierarchy array from the bundle, or null, is kept on the fragment.
                if (viewState != null) {
                    AccountMenuFragment.restoreState(viewState, accountMenuFragment.dialogView);
                } else {
                    accountMenuFragment.hierarchyState = bundle != null ? bundle.getSparseParcelableArray("viewHierarchyState") : null;
                }
                return;
            default:
                ControllerHolder controllerHolder = (ControllerHolder) this.fourth;
                Collection collection = (Collection) this.first;
                Listener listener = (Listener) this.fifth;
                Future future = (Future) this.third;
                Future future2 = (Future) this.second;
                // Every listener in the collection except the given one, compared by identity, has
                // its controller set to STOPPED.
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    Listener listener2 = (Listener) it.next();
                    if (listener2 != listener) {
                        listener2.controller.setState(ControllerHolder.STOPPED);
                    }
                }
                // cancel(false) lets tasks that are already running finish without interruption,
                // and null futures are skipped.
                if (future != null) {
                    future.cancel(false);
                }
                if (future2 != null) {
                    future2.cancel(false);
                }
                ComponentContainer componentContainer = (ComponentContainer) controllerHolder.components.container;
                SubscriptionTable subscriptionTable = componentContainer.subscriptions;
                Registration registration;
                // Removal and the emptiness check share the table's lock, so only one caller can
                // see the set become empty. With two subscribers, removing one leaves one and
                // registration stays null. Removing the last one takes the registration and swaps
                // in a fresh empty HashSet.
                synchronized (subscriptionTable.lock) {
                    subscriptionTable.subscribers.remove(controllerHolder);
                    if (subscriptionTable.subscribers.isEmpty()) {
                        registration = subscriptionTable.registration;
                        subscriptionTable.subscribers = new HashSet();
                    } else {
                        registration = null;
                    }
                }
                // Unregistering happens outside the lock, and only in the call that emptied the
                // set.
                if (registration != null) {
                    subscriptionTable.eventBus.registry.unregister(registration);
                }
                return;
        }
        try {
            // When the future is already cancelled the foreground move is skipped. The later
            // set(null) leaves a cancelled future unchanged.
            if (!((SettableFuture) this.second).isCancelled()) {
                String obj = ((UUID) this.third).toString();
                WorkSpec workSpec = ((WorkerRunner) this.first).workSpecStore.getWorkSpec(obj);
                // A missing or finished WorkSpec throws. The catch below records that as the
                // future's exception, so run() itself does not throw.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ForegroundProcessor controller = ((WorkerRunner) this.first).processor;
                Object foregroundDetails = this.fourth;
                ForegroundWorkProcessor processor = (ForegroundWorkProcessor) controller;
                synchronized (processor.lock) {
                    androidx.work.Logger.get().info(ForegroundWorkProcessor.TAG, "Moving WorkSpec (" + obj + ") to the foreground");
                    // Only work still queued under this id is moved to the foreground map. If
                    // nothing is queued the processor does nothing, yet the start intent after
                    // this block is still sent.
                    QueuedWork queuedWork = (QueuedWork) processor.enqueuedWork.remove(obj);
                    if (queuedWork != null) {
                        // A single wake lock is created and acquired when the first work item is
                        // moved, and it is reused while foregroundLock stays set.
                        if (processor.foregroundLock == null) {
                            PowerManager.WakeLock lock = WakeLocks.newWakeLock(processor.appContext, "ProcessorForegroundLck");
                            processor.foregroundLock = lock;
                            processor.foregroundLock.acquire();
                        }
                        processor.foregroundWork.put(obj, queuedWork);
                        Intent intent = ForegroundIntents.createStartForegroundIntent(processor.appContext, obj, (ForegroundInfo) foregroundDetails);
                        Context appContext = processor.appContext;
                        // On API 26 and above the intent goes through startForegroundService,
                        // while on API 25 or lower plain startService is used.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ContextCompat.startForegroundService(appContext, intent);
                        } else {
                            appContext.startService(intent);
                        }
                    }
                }
                ((Context) this.fifth).startService(ForegroundIntents.createStartIntent((Context) this.fifth, obj, (ForegroundInfo) this.fourth));
            }
            ((SettableFuture) this.second).set(null);
        } catch (Throwable th) {
            ((SettableFuture) this.second).setException(th);
        }
    }

    /**
     * Mode 1 layout: first holds the runner, second the result future, third the work id, fourth
     * the foreground info and fifth the context.
     */
    public DispatchRunnable(WorkerRunner workerRunner, SettableFuture resultFuture, UUID uuid, ForegroundInfo foregroundDetails, Context context, int i) {
        this.mode = i;
        this.first = workerRunner;
        this.second = resultFuture;
        this.third = uuid;
        this.fourth = foregroundDetails;
        this.fifth = context;
    }

    /**
     * Mode 2 layout: first holds the service, second and third the two query strings, fourth the
     * app metadata and fifth the callback.
     */
    public DispatchRunnable(ConnectedService connectedService, String str, String str2, AppMetadata appMetadata, ResultCallback resultCallback, int i) {
        this.mode = i;
        this.first = connectedService;
        this.second = str;
        this.third = str2;
        this.fourth = appMetadata;
        this.fifth = resultCallback;
    }

    /**
     * Mode 0 layout: first and second hold the query strings, third the shared reference, fourth
     * the service and fifth the app metadata.
     */
    public DispatchRunnable(ConnectedService connectedService, AtomicReference atomicReference, String str, String str2, AppMetadata appMetadata, int i) {
        this.mode = i;
        this.fourth = connectedService;
        this.third = atomicReference;
        this.first = str;
        this.second = str2;
        this.fifth = appMetadata;
    }

    /**
     * Mode 3 layout: first holds the parent view group, second the frame, third the fragment,
     * fourth the inflater and fifth the saved bundle.
     */
    public DispatchRunnable(AccountMenuFragment accountMenuFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, FrameLayout frameLayout, Bundle bundle, int i) {
        this.mode = i;
        this.third = accountMenuFragment;
        this.fourth = layoutInflater;
        this.first = viewGroup;
        this.second = frameLayout;
        this.fifth = bundle;
    }

    /**
     * Default-mode layout: first holds the listener collection, second and third the two futures,
     * fourth the holder and fifth the listener to keep.
     */
    public DispatchRunnable(ControllerHolder controllerHolder, Collection collection, Listener listener, Future future, Future future2, int i) {
        this.mode = i;
        this.fourth = controllerHolder;
        this.first = collection;
        this.fifth = listener;
        this.third = future;
        this.second = future2;
    }
}
