/*
 * Hosts the onboarding introduction screen: a ViewPager2 filled from the IntroductionController's
 * pager adapter, a row of page indicator views, and previous, next and done buttons whose click
 * handlers are wrapped through an AppHelper with a label. The controller is built once in
 * onAttach(Context) from the injected component. It is reached through getValue, which refuses
 * calls before that point or after onDestroy has finished. Each lifecycle callback runs inside a
 * tracer scope, and the fragment takes its parent's trace context when it has none of its own.
 * Contexts and inflaters handed out are wrapped in LocalizedContext.
 */
package com.google.area120.paperwork.android.onboarding.introduction;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.ClickHandler2;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentGenerated;
import unnamed.ComponentManager;
import unnamed.ContextWrapperProvider;
import unnamed.DialogClickListener;
import unnamed.FlagManager;
import unnamed.FragmentTracer;
import unnamed.IntroPageChangeListener;
import unnamed.IntroductionController;
import unnamed.IntroductionFragmentBase;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.RecyclerAdapter;
import unnamed.PermissionChecker;
import unnamed.ProtobufList;
import unnamed.ThreadChecks;
import unnamed.ThrowableUtils;
import unnamed.TraceContextRef;
import unnamed.TraceScope;
import unnamed.TraceableFragment;
import unnamed.Validation;
import unnamed.ValueSupplier;

public final class IntroductionFragment extends IntroductionFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Controller holding the pages, the pager adapter and the biometricStore field used as an
     * AppHelper; null until the first onAttach(Context).
     */
    private IntroductionController peer;
    /**
     * Cached LocalizedContext around the base context, created lazily by getContext.
     */
    private Context wrappedContext;
    /**
     * Set only after superOnDestroy returns; from then on getValue throws and onAttach(Context)
     * rejects reuse of this instance.
     */
    private boolean destroyed;
    /**
     * Separate lifecycle fed by the TracedFragmentLifecycle observer registered in
     * onAttach(Context), and returned by getFragmentLifecycle.
     */
    private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);

    @Deprecated
    public IntroductionFragment() {
        // The constructor does no other work; the controller and all wiring wait for
        // onAttach(Context).
        ThreadChecks.check();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enters the tracer for this callback; both the normal path and the catch block end it
        // through PermissionChecker.endTrace, so the trace is closed whichever way the method
        // exits.
        this.tracer.enter();
        View view;
        try {
            superOnCreateView(inflater, container, savedInstanceState);
            // getValue throws if onAttach(Context) has not built the controller yet.
            IntroductionController peer2 = getValue();
            view = inflater.inflate(2131624055, container, false);
            ViewPager2 viewPager = (ViewPager2) view.findViewById(2131428336);
            viewPager.setAdapter((RecyclerAdapter) peer2.pagerAdapter);
            LinearLayout indicators = (LinearLayout) view.findViewById(2131428063);
            // One indicator view per page: with three pages, three views are inflated into the row
            // in page order, and dotViews[i] holds the view for page i.
            View[] dotViews = new View[((List) peer2.pages).size()];
            for (int i = 0; i < ((List) peer2.pages).size(); i++) {
                View dotView = inflater.inflate(2131624134, indicators, false);
                indicators.addView(dotView);
                dotViews[i] = dotView;
            }
            // The page-change listener is given the controller, not the views, so its reaction to
            // page changes goes through peer2.
            viewPager.registerOnPageChangeCallback(new IntroPageChangeListener(peer2));
            View view2 = view.findViewById(2131428092);
            Object appHelper = peer2.biometricStore;
            DialogClickListener dialogClickListener = new DialogClickListener(viewPager, 17);
            // Each button listener is wrapped by the AppHelper with a label string; previous is
            // bound only to the pager, next to the controller and the pager, done only to the
            // controller.
            view2.setOnClickListener(((AppHelper) appHelper).wrapClickListener(dialogClickListener, "Click previous"));
            View view3 = view.findViewById(2131427945);
            Object appHelper2 = peer2.biometricStore;
            ClickHandler2 clickHandler = new ClickHandler2(peer2, viewPager, 0);
            view3.setOnClickListener(((AppHelper) appHelper2).wrapClickListener(clickHandler, "Click next"));
            View view4 = view.findViewById(2131427628);
            Object appHelper3 = peer2.biometricStore;
            DialogClickListener dialogClickListener2 = new DialogClickListener(peer2, 18);
            view4.setOnClickListener(((AppHelper) appHelper3).wrapClickListener(dialogClickListener2, "Click onboarding done"));
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                // If ending the trace also fails, that failure is attached to the original
                // exception, so the caller still sees the first cause.
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.enter();
        LayoutInflater result;
        try {
            // Two layers: the component manager's context wrapper first, then LocalizedContext
            // around it, so views inflated here get both the injected component and the localized
            // context.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.createContextWrapper(superOnGetLayoutInflater(), this));
            result = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
        return result;
    }

    @Override
    public final IntroductionController getValue() {
        // Valid only between the first onAttach(Context) and the end of onDestroy; both other
        // cases fail fast with IllegalStateException.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.enter();
        try {
            // A destroyed instance cannot be attached again; a new fragment instance has to be
            // created instead.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // This guard keeps the controller and the lifecycle observer from being built twice if
            // attach runs again before destroy.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException here means the component lacks this fragment's entry
                    // point; it is rethrown as IllegalStateException with the cause kept.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                ComponentEntryPoint entryPoint = (ComponentEntryPoint) component;
                FlagManager flagManager = entryPoint.flagManager();
                AnalyticsLogger analyticsLogger = entryPoint.appComponent.analyticsLogger();
                Fragment wrapperParamOwner = entryPoint.wrapper;
                // The component's wrapper fragment must be this class; any other type fails here
                // before the controller is constructed.
                if (!(wrapperParamOwner instanceof IntroductionFragment)) {
                    String valueOf = String.valueOf(IntroductionController.class);
                    String valueOf2 = String.valueOf(wrapperParamOwner.getClass());
                    throw new IllegalStateException(new StringBuilder(valueOf.length() + 158 + String.valueOf(valueOf2).length()).append("Attempt to inject a Fragment wrapper of type ").append(valueOf).append(", but the wrapper available is of type: ").append(valueOf2).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
                }
                IntroductionFragment wrapper = (IntroductionFragment) wrapperParamOwner;
                Validation.verify(wrapper);
                AppHelper appHelper = (AppHelper) entryPoint.activityComponent.appHelperProvider.get();
                this.peer = new IntroductionController(flagManager, analyticsLogger, wrapper, appHelper, null, null);
                LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
                FragmentTracer fragmentTracer = this.tracer;
                LifecycleRegistry lifecycle = this.fragmentLifecycle;
                // Links the base lifecycleRegistry to fragmentLifecycle through the tracer; added
                // only once, together with the controller.
                lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycle));
            }
            // Inherit the parent fragment's trace context if none is set yet.
            Fragment fragment = this.parentFragment;
            if (fragment instanceof TraceableFragment) {
                FragmentTracer fragmentTracer2 = this.tracer;
                // Only a missing trace context is filled in; one already set on this tracer is
                // kept.
                if (fragmentTracer2.traceContext == null) {
                    fragmentTracer2.setTraceContext(((TraceableFragment) fragment).getTraceContext(), true);
                }
            }
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void onDestroy() {
        // Uses a TraceScope instead of enter and endTrace; it is closed on both paths, with a
        // close failure suppressed into the thrown exception.
        TraceScope traceScope = this.tracer.destroyScope();
        try {
            superOnDestroy();
            // Set after superOnDestroy, so code run during the super destroy can still call
            // getValue; if super throws, destroyed stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, without creating the wrapper.
        if (super.getContext() == null) {
            return null;
        }
        if (this.wrappedContext == null) {
            // Built on the first call with a base context and reused on every later call.
            this.wrappedContext = new LocalizedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final LifecycleRegistry getFragmentLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getTraceContext() {
        return this.tracer.traceContext;
    }

    @Override
    public final Locale getLocale() {
        // Resolved on every call; nothing is cached here.
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceContext(TraceContextRef traceContext, boolean belongsToFragment) {
        // Delegates to the tracer; onAttach(Context) uses the tracer's own setter with
        // belongsToFragment true when inheriting from the parent.
        this.tracer.setTraceContext(traceContext, belongsToFragment);
    }
}
