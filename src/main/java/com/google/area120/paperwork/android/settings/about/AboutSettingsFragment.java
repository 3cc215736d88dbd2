/*
 * Shows an about screen made of two items, an app-version entry and a licenses entry, which live
 * in a peer object. onAttach builds that peer once from the injected component, checks that the
 * injected host is this class, and registers a lifecycle observer. getValue hands out the peer and
 * throws before it is built or after onDestroy. Most lifecycle callbacks run the superclass step
 * between a main-thread check or a trace scope and a closing call, and rethrow the first failure
 * with any later one attached. onCreatePreferences, onStart and onActivityCreated walk the peer's
 * item map to build, refresh and start each item.
 */
package com.google.area120.paperwork.android.settings.about;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceScreen;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.PreferenceHost;
import androidx.preference.PreferenceManager;
import unnamed.Tracer;
import unnamed.ThreadChecks;
import unnamed.ValueSupplier;
import unnamed.LocaleResolver;
import unnamed.ContextWrapperProvider;
import unnamed.LocalizedContext;
import unnamed.ComponentManager;
import unnamed.FragmentTracer;
import unnamed.TraceableFragment;
import unnamed.TraceScope;
import unnamed.TraceContextRef;
import unnamed.PermissionChecker;
import unnamed.EventBus;
import unnamed.ComponentEntryPoint;
import unnamed.AnalyticsLogger;
import unnamed.EventFactory;
import unnamed.SettingsItem;
import unnamed.AboutItemKind;
import unnamed.ViewModelFactories;
import unnamed.AboutSettingsFragmentBase;
import unnamed.SettingsActionItem;
import unnamed.CameraHelper;
import unnamed.MapFactory;
import unnamed.ComponentGenerated;
import unnamed.Validation;

public final class AboutSettingsFragment extends AboutSettingsFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {

    /**
     * Built once in onAttach and read only through getValue, which rejects use before that point
     * or after onDestroy.
     */
    private ViewModelFactories peer;

    /**
     * LocalizedContext wrapper returned by getContext, created on the first call that finds a
     * non-null base context and reused on later calls.
     */
    private Context appContext;

    /**
     * Set only after super.onDestroy returns normally; once true, getValue throws and onAttach
     * refuses to run.
     */
    private boolean destroyed;

    /**
     * This fragment's own lifecycle, exposed by getFragmentLifecycle and driven through the
     * TracedFragmentLifecycle observer that onAttach adds to the base lifecycle.
     */
    private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);

    /**
     * Shared by every callback here: it checks the main thread, opens trace scopes, records
     * trim-memory calls and holds the trace root read by getTraceRoot and written by setTraceRoot
     * and onAttach.
     */
    private final FragmentTracer fragmentTracer = new FragmentTracer(this);

    @Deprecated
    public AboutSettingsFragment() {
        // Only the thread check runs here; every dependency arrives later in onAttach, so the peer
        // cannot be used during construction.
        ThreadChecks.checkConstruction();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        fragmentTracer.checkMainThread();
        View view;
        try {
            // PermissionChecker.check runs on both paths; if it also throws during a failure, that
            // throwable goes to CameraHelper.addSuppressed with e, and e is what propagates.
            view = super.onCreateView(inflater, group, savedInstanceState);
        } catch (Throwable e) {
            // Close the trace span without hiding the original failure.
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
        return view;
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        fragmentTracer.checkMainThread();
        try {
            // Same guard-and-delegate shape as onCreateView, with no work of its own around the
            // superclass call.
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onAttachToActivity(Activity activity) {
        fragmentTracer.checkMainThread();
        try {
            super.onAttachToActivity(activity);
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onStop() {
        fragmentTracer.checkMainThread();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onTrimMemoryLevel(int i, int i2) {
        // Unlike the other callbacks there is no try block, so PermissionChecker.check is skipped
        // if recordTrimMemory throws.
        fragmentTracer.recordTrimMemory(i, i2);
        PermissionChecker.check();
    }

    @Override
    public final ViewModelFactories getValue() {
        // Example: a call before onAttach finds peer null and throws the "before initialized"
        // error; a call after onDestroy throws the "after destroyed" error even though peer is
        // still set.
        ViewModelFactories peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onStart() {
        // Uses a trace scope instead of the main-thread check, closing it on both the success and
        // failure paths.
        TraceScope scope = fragmentTracer.startTrace();
        try {
            super.onStart();
            ViewModelFactories peer = getValue();
            // getString takes an Android string resource id; its text becomes the title of the
            // event registered with EventBus for this fragment.
            EventBus.register(
                EventFactory.withTitle(((Fragment) peer.settings).getString(2132082715)), (Fragment) peer.settings);
            ((AnalyticsLogger) peer.scope).logScreenView(17, peer.settings.getClass().getSimpleName());
            // Only the values are used; with the two entries built in onAttach, both the version
            // and licenses items are refreshed on every start.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) peer.registry).entrySet()) {
                ((SettingsItem) entry.getValue()).refresh();
            }
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        fragmentTracer.checkMainThread();
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        fragmentTracer.checkMainThread();
        LayoutInflater inflater;
        try {
            // The inflater is layered: the host context is wrapped by ComponentManager for this
            // fragment, then that inflater is wrapped in a LocalizedContext, so inflated views see
            // both wrappers.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.wrapContext(getHostContext(), this));
            inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
        return inflater;
    }

    /** Binds peer objects to this wrapper. */
    @Override
    public final void onAttach(Context context) {
        fragmentTracer.checkMainThread();
        try {
            // destroyed is set only in onDestroy, so reattaching a destroyed instance fails here
            // before the superclass runs.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead,"
                        + " create a new Fragment instance.");
            }
            super.onAttach(context);
            // A later attach of the same live instance skips building and goes straight to
            // trace-root inheritance.
            if (peer == null) {
                Object component;
                try {
                    // A ClassCastException here is rethrown as an IllegalStateException that keeps
                    // it as the cause.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit "
                           + "entry points specified in your @TestRoot, check that you're not missing the one "
                           + "for this class.", e);
                }
                ComponentEntryPoint entryPoint = (ComponentEntryPoint) component;
                AnalyticsLogger analyticsLogger = entryPoint.appComponent.analyticsLogger();
                Fragment hostFragment = entryPoint.hostFragment;

                // Any other fragment type as the injected host is rejected, and the message names
                // both the peer class and the actual type.
                if (!(hostFragment instanceof AboutSettingsFragment)) {
                  throw new IllegalStateException(String.format(
                        "Attempt to inject a Fragment wrapper of type %s, but the wrapper available is of type:"
                            + " %s. Does your peer's @Inject constructor reference the wrong wrapper class?",
                    ViewModelFactories.class.toString(), hostFragment.getClass()));
                }
                AboutSettingsFragment settings = (AboutSettingsFragment) hostFragment;
                Validation.validate(settings);

                String appVersion = entryPoint.appComponent.appVersion();
                SettingsActionItem versionItem = new SettingsActionItem(appVersion, 0);
                Tracer licensesSource = entryPoint.dataComponent.tracer();
                // Items are keyed by AboutItemKind; whatever order this map gives is the order
                // every later loop over registry follows.
                MapFactory items = MapFactory.of(
                        AboutItemKind.APP_VERSION, versionItem,
                        AboutItemKind.LICENSES, new SettingsActionItem(licensesSource, 2, null, null));

                peer = new ViewModelFactories(
                    analyticsLogger,
                    settings,
                    items);
                // Added only together with the first peer, so reattaching does not register a
                // second observer.
                lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTracer, fragmentLifecycle));
            }
            Fragment parent = parentFragment;
            // Inherit the parent fragment's trace root when none is set yet.
            if (parent instanceof TraceableFragment) {
                // A root already set through setTraceRoot is kept; only a null root is replaced by
                // the parent's, with true as ownTrace.
                if (fragmentTracer.traceRoot == null) {
                    fragmentTracer.setRoot(((TraceableFragment) parent).getTraceRoot(), true);
                }
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        fragmentTracer.checkMainThread();
        try {
            super.onActivityCreated(savedInstanceState);
            // getValue throws unless onAttach has built the peer; each item's onStart runs once
            // the activity is created.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) getValue().registry).entrySet()) {
                ((SettingsItem) entry.getValue()).onStart();
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onDestroy() {
        TraceScope scope = fragmentTracer.startDestroyTrace();
        try {
            super.onDestroy();
            // If super.onDestroy throws, the flag stays false and getValue keeps returning the
            // peer.
            destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onResume() {
        fragmentTracer.checkMainThread();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onPause() {
        fragmentTracer.checkMainThread();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onCreatePreferences() {
        // Needs the peer, so this only works after onAttach.
        ViewModelFactories peer = getValue();
        PreferenceManager screenBuilder = ((PreferenceHost) peer.settings).screenBuilder;
        Context context = screenBuilder.getContext();
        PreferenceScreen screen = screenBuilder.createPreferenceScreen(context);
        ((PreferenceHost) peer.settings).setPreferenceScreen(screen);

        PreferenceManager freshBuilder = ((PreferenceHost) peer.settings).screenBuilder;
        PreferenceScreen freshScreen = freshBuilder.createPreferenceScreen(freshBuilder.getContext());
        ((PreferenceHost) peer.settings).setPreferenceScreen(freshScreen);

        // One preference per map entry is added, in map order, to freshScreen, the screen left set
        // on the host.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) peer.registry).entrySet()) {
            freshScreen.addPreference(((SettingsItem) entry.getValue()).createPreference(context, (Fragment) peer.settings));
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context; otherwise the same wrapper is returned on
        // every call.
        if (super.getContext() == null) {
            return null;
        }
        if (appContext == null) {
            appContext = new LocalizedContext(this, super.getContext());
        }
        return appContext;
    }

    @Override
    public final LifecycleRegistry getFragmentLifecycle() {
        return fragmentLifecycle;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result handling runs in its own trace scope, closed whether or not the superclass
        // throws.
        TraceScope scope = fragmentTracer.startResultTrace();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDetach() {
        // Detach gets its own trace scope, closed on both paths.
        TraceScope scope = fragmentTracer.startDetachTrace();
        try {
            super.onDetach();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getTraceRoot() {
        // This is the same root that onAttach fills from a TraceableFragment parent while it is
        // still null.
        return fragmentTracer.traceRoot;
    }

    @Override
    public final Locale getLocale() {
        // LocaleResolver works from this fragment, which is also what the LocalizedContext
        // wrappers are built with.
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceRoot(TraceContextRef traceChain, boolean ownTrace) {
        fragmentTracer.setRoot(traceChain, ownTrace);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope scope = fragmentTracer.startMenuTrace();
        boolean handled;
        try {
            // The superclass result is held until the scope closes, so callers get it only if
            // closing succeeds.
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
        return handled;
    }

    @Override
    public final void onDestroyView() {
        // Closed on both paths, like the other trace scopes.
        TraceScope scope = fragmentTracer.startViewDestroyTrace();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                CameraHelper.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }
}
