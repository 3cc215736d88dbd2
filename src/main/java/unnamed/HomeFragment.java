/*
 * Hosts the home screen: a bottom navigation view whose selection swaps a tagged child content
 * fragment, plus a back callback, all driven through a HomeFragmentPeer. onAttach(Context) builds
 * the peer once from the injected component. getValue hands the peer out only from then until j()
 * marks the instance destroyed. J inflates the layout and wires navigation and back handling, and
 * ab registers event dispatchers for settings and search events. Each lifecycle override is
 * wrapped in trace calls, and getContext and onGetLayoutInflater wrap contexts in LocalizedContext
 * bound to this fragment.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedCallback;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class HomeFragment extends SheetFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    private HomeFragmentPeer peer;
    private Context wrappedContext;
    private boolean attached;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Deprecated
    public HomeFragment() {
        // The thread check runs in the constructor, so creating the fragment off the main thread
        // fails at once.
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Every traced method here has the same shape: start a trace, run the body, then end the
        // trace whether the body returns or throws. If ending fails after the body failed, that
        // second error is added as suppressed, so the first one still propagates.
        tracer.startTrace();
        View view;
        try {
            superOnCreateView(inflater, group, bundle);
            // getValue throws unless onAttach(Context) has already built the peer, so J must run
            // after attach.
            HomeFragmentPeer peer1 = getValue();
            view = inflater.inflate(2131624049, group, false);
            BottomNavigationView navView = (BottomNavigationView) view.findViewById(2131427484);
            Object o = peer1.executor;
            HomeNavigationListener navListener = new HomeNavigationListener(peer1);
            navView.setOnItemSelectedListener(new NavigationController((Tracer) o, navView, navListener, null, null, null));
            // The first item is selected only when no tagged content fragment exists yet, as on a
            // first creation. After recreation the child manager restores the tagged fragment, and
            // re-selecting would replace it.
            if (((Fragment) peer1.fragment).getChildFragmentManager().findFragmentByTag("HOME_CONTENT_TAG") == null) {
                navView.setSelectedItemId(navView.getMenu().getItem(0).getItemId());
            }
            ((Fragment) peer1.fragment).requireActivity().getOnBackPressedDispatcher().addCallback((LifecycleOwner) peer1.fragment, (OnBackPressedCallback) peer1.backCallback);
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        PermissionChecker.endTrace();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.startTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void ab(View view, Bundle bundle) {
        tracer.startTrace();
        try {
            Throwables.checkNotNull(getContext());
            Class<SettingsEvent> o = SettingsEvent.class;
            HomeFragmentPeer peer1 = getValue();
            // Registers one EventDispatcher per event type, each bound to the peer with its own
            // kind: 14 for SettingsEvent, 15 for SearchEvent2. Registration happens before
            // onViewCreatedBase runs.
            EventBus.register(this, o, new EventDispatcher(peer1, 14));
            EventBus.register(this, SearchEvent2.class, new EventDispatcher(peer1, 15));
            onViewCreatedBase(view, bundle);
        } catch (Throwable e) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.startTrace();
        LayoutInflater result;
        try {
            // The base context is first wrapped by the component manager for this fragment, then
            // in a LocalizedContext, so inflated views get both wrappers.
            LayoutInflater inflater = LayoutInflater.from(ComponentManager.wrap(getBaseContext(), this));
            result = LayoutInflater.from(new LocalizedContext(this, inflater));
        } catch (Throwable e) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        PermissionChecker.endTrace();
        return result;
    }

    @Override
    public final HomeFragmentPeer getValue() {
        // Two guards: before onAttach(Context) the peer is null, and after j() attached is true;
        // either case throws instead of returning.
        HomeFragmentPeer localpeer = this.peer;
        if (localpeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (attached) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return localpeer;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.startTrace();
        try {
            // attached is set only in j(), so an instance that has been through j() cannot be
            // attached again.
            if (attached) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            } else {
                super.onAttach(context);
                // The peer is built only once per instance; a later onAttach keeps the existing
                // one.
                if (peer == null) {
                    Object o;
                    try {
                        // A component of the wrong type surfaces as ClassCastException, which is
                        // rethrown as IllegalStateException with the cause kept.
                        o = generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }
                    AccountProcessor accountProcessor = ((ComponentEntryPoint) o).componentModule.getAccountProcessor();
                    AnalyticsLogger analyticsLogger = ((ComponentEntryPoint) o).analyticsModule.getAnalyticsLogger();
                    Fragment host = ((ComponentEntryPoint) o).fragment;
                    // The component's fragment must be a HomeFragment, because the peer and its
                    // HomeBackCallback are bound to it.
                    if (!(host instanceof HomeFragment)) {
                        String a = HomeFragmentPeer.class.toString();
                        String b = String.valueOf(host.getClass());
                        // The 158 only presizes the builder for the fixed text; the message is the
                        // same whatever the capacity.
                        int length = a.length() + 158 + String.valueOf(b).length();
                        String message = new StringBuilder(length).append("Attempt to inject a Fragment wrapper of type ").append(a).append(", but the wrapper available is of type: ").append(b).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString();
                        throw new IllegalStateException(message);
                    }
                    HomeFragment homeFragment = (HomeFragment) host;
                    Preconditions.checkNotNull(homeFragment);
                    AppHelper appHelper = (AppHelper) ((ComponentEntryPoint) o).componentModule.appHelperProvider.get();
                    Tracer tracer = new Tracer(appHelper);
                    // HomeBackCallback is created inside this constructor, so the back callback
                    // and the navigation listener made in J share this one peer.
                    peer = new HomeFragmentPeer(accountProcessor, analyticsLogger, homeFragment, tracer, null, null, null);
                    LifecycleRegistry fragmentLifecycle = this.ac;
                    FragmentTracer tracer2 = this.tracer;
                    LifecycleRegistry registry = this.lifecycleRegistry;
                    // TracedFragmentLifecycle observes the fragment's registry ac and is given
                    // lifecycleRegistry, which getLifecycle returns in place of ac.
                    fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer2, registry));
                }
                Fragment parent = getParentFragment();
                // A parent's trace context is adopted only when none is set yet, so a context set
                // earlier through setTraceContext is kept.
                if (parent instanceof TraceableFragment) {
                    FragmentTracer tracer = this.tracer;
                    if (tracer.traceContext == null) {
                        tracer.setTraceContext(((TraceableFragment) parent).getTraceContext(), true);
                    }
                }
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void j() {
        // Uses a trace scope instead of startTrace and endTrace, but still closes it whether or
        // not the body throws.
        TraceScope scope = tracer.startScope();
        try {
            superOnDestroy();
            // Set after the super call, so getValue still works during superOnDestroy and throws
            // from here on.
            attached = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // The wrapper is created on the first call that finds a host context and is reused
        // afterwards. Null is returned while there is no host context.
        if (super.getContext() != null) {
            if (wrappedContext == null) {
                wrappedContext = new LocalizedContext(this, super.getContext());
            }
            return wrappedContext;
        } else {
            return null;
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getTraceContext() {
        return tracer.traceContext;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceContext(TraceContextRef traceContext, boolean z) {
        tracer.setTraceContext(traceContext, z);
    }
}
