/*
 * Fragment that hides its screen behind a biometric check and delegates the decisions to a
 * BiometricPromptPeer, built once on first attach from the injected component. Lifecycle callbacks
 * run inside tracer sections that are closed on success and on failure. onCreateView restores the
 * lock flag and exit time, inflates the layout, creates the prompt host and subscribes to the
 * biometric-enabled setting; onResume then decides whether to prompt again. peer() works only
 * between the first attach and destroy.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class BiometricPromptFragment extends InjectableFragmentBase implements HasPeer, ComponentGenerated, HasLocale, TraceableFragment {
    /**
     * Set once performDestroy returns in onDestroy; after that, peer() throws and a new attach is
     * refused.
     */
    private boolean destroyed;
    private BiometricPromptPeer peer;
    /**
     * Locale-aware wrapper cached by getContext, built lazily once a base context exists.
     */
    private Context wrappedContext;
    /**
     * Returned by getLifecycle; in onAttach it is handed, with the tracer, to a
     * TracedFragmentLifecycle observer registered on the inherited lifecycleRegistry.
     */
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    /**
     * Public no-argument constructor for the framework; callers should use newInstance so the
     * account argument is set.
     */
    @Deprecated
    public BiometricPromptFragment() {
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTracer.enter();
        View view;
        try {
            prepareCreateView(inflater, container, savedInstanceState);
            BiometricPromptPeer peer = peer();
            // Only a recreated fragment has saved state; a fresh one keeps the peer defaults (lock
            // off, exit time 0) until BiometricStateCallback reports the setting.
            if (savedInstanceState != null) {
                peer.appLockEnabled = savedInstanceState.getBoolean("APP_LOCK_ENABLED");
                peer.exitTime = savedInstanceState.getLong("APP_EXIT_TIME");
            }
            view = inflater.inflate(2131623979, container, false);
            // A new prompt host is made for each created view, wired to the peer through a
            // BiometricAuthCallback.
            peer.promptHost = new BiometricPromptHost(peer.fragment, new BiometricAuthCallback(peer), null);
            // When the biometric-enabled future completes, BiometricStateCallback either prompts
            // or shows content and records the value in appLockEnabled.
            peer.executor.listen(peer.controller.getBiometricEnabled(), new BiometricStateCallback(peer));
        } catch (Throwable e) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable e1) {
                OpenCvBitmapFilter.addSuppressed(e, e1);
            }
            throw e;
        }
        PermissionChecker.endTrace();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        fragmentTracer.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable e1) {
                OpenCvBitmapFilter.addSuppressed(e, e1);
            }
            throw e;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void onResume() {
        // Resume uses its own trace scope, closed on both paths.
        TraceScope scope = fragmentTracer.enterResume();
        try {
            performResume();
            BiometricPromptPeer peer = peer();
            View view = peer.fragment.view;
            // 1 when the view with this id, the container showContent makes visible, is on screen
            // (visibility 0 is VISIBLE); 0 when there is no view or it is hidden.
            int visible = view != null && view.findViewById(2131427871).getVisibility() == 0 ? 1 : 0;
            // Re-prompts only with app lock on, and then only if more than one minute has passed
            // since exitTime or the content is not visible. Example: saved at elapsed 100000 ms
            // and resumed at 170000 ms gives 70000 > 60000, so authentication starts even with
            // content showing.
            if (peer.appLockEnabled && (SystemClock.elapsedRealtime() - peer.exitTime > TimeUnit.MINUTES.toMillis(1L) || visible == 0)) {
                peer.startAuthentication();
            }
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                OpenCvBitmapFilter.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        fragmentTracer.enter();
        LayoutInflater inflater;
        try {
            // The inflater context is wrapped twice: first by ComponentManager for this fragment,
            // then in a LocalizedContext tied to this fragment, the same wrapper type getContext
            // uses.
            LayoutInflater inflater1 = LayoutInflater.from(ComponentManager.createInflaterContextWrapper(getBaseLayoutInflater(), this));
            inflater = LayoutInflater.from(new LocalizedContext(this, inflater1));
        } catch (Throwable e) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable e1) {
                OpenCvBitmapFilter.addSuppressed(e, e1);
            }
            throw e;
        }
        PermissionChecker.endTrace();
        return inflater;
    }

    /**
     * Returns the peer only between its creation in onAttach and onDestroy; any other call throws
     * IllegalStateException.
     */
    @Override
    public final BiometricPromptPeer peer() {
        BiometricPromptPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onAttach(Context context) {
        this.fragmentTracer.enter();
        try {
            // destroyed never resets, so a destroyed instance can never be attached again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach; later attaches keep it and do not add a
            // second lifecycle observer.
            if (peer == null) {
                Object entryPoint;
                try {
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                AccountProcessor account = ((ComponentEntryPoint) entryPoint).accountComponent.account();
                AnalyticsLogger analytics = ((ComponentEntryPoint) entryPoint).singletonComponent.analyticsLogger();
                IntroductionController controller = ((ComponentEntryPoint) entryPoint).introductionController();
                Fragment fragment = ((ComponentEntryPoint) entryPoint).fragment;
                // The component's fragment must be this fragment type; otherwise the message names
                // the peer class and the actual fragment class.
                if (!(fragment instanceof BiometricPromptFragment)) {
                    String typeName = BiometricPromptPeer.class.toString();
                    String wrapperName = String.valueOf(fragment.getClass());
                    // Only a capacity hint for the builder; StringBuilder grows past it if the
                    // text is longer.
                    int length = typeName.length() + 158 + String.valueOf(wrapperName).length();
                    String message = new StringBuilder(length).append("Attempt to inject a Fragment wrapper of type ").append(typeName).append(", but the wrapper available is of type: ").append(wrapperName).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString();
                    throw new IllegalStateException(message);
                }
                BiometricPromptFragment fragment1 = (BiometricPromptFragment) fragment;
                Validation.checkNotNull(fragment1);
                FuturesMixin executor = (FuturesMixin) ((ComponentEntryPoint) entryPoint).executorProvider.get();
                AppHelper appHelper = (AppHelper) ((ComponentEntryPoint) entryPoint).accountComponent.appHelperProvider.get();
                // The peer constructor reads string resources through fragment1's context, so it
                // must run after super.onAttach above.
                peer = new BiometricPromptPeer(account, analytics, controller, fragment1, executor, appHelper, null, null, null);
                LifecycleRegistry registry = this.lifecycleRegistry;
                FragmentTracer tracer = this.fragmentTracer;
                LifecycleRegistry lifecycleRef = this.lifecycle;
                registry.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRef));
            }
            // A traceable parent lends its trace context, but only when this fragment has none
            // yet.
            Fragment parent = parentFragment;
            if (parent instanceof TraceableFragment) {
                FragmentTracer tracer = this.fragmentTracer;
                if (tracer.traceContext == null) {
                    tracer.setTraceContext(((TraceableFragment) parent).getTraceContext(), true);
                }
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable e1) {
                OpenCvBitmapFilter.addSuppressed(e, e1);
            }
            throw e;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void onDestroy() {
        TraceScope scope = fragmentTracer.enterDestroy();
        try {
            // destroyed is set only after performDestroy returns; if that throws, the flag stays
            // false.
            performDestroy();
            destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                OpenCvBitmapFilter.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        BiometricPromptPeer peer = peer();
        bundle.putBoolean("APP_LOCK_ENABLED", peer.appLockEnabled);
        // Saving also stamps exitTime with the current elapsed realtime, the value onResume
        // compares against the one-minute limit.
        bundle.putLong("APP_EXIT_TIME", peer.exitTime = SystemClock.elapsedRealtime());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached; otherwise one LocalizedContext is built on first use and
        // returned on every later call.
        if (super.getContext() != null) {
            if (wrappedContext == null) {
                wrappedContext = new LocalizedContext(this, super.getContext());
            }
            return wrappedContext;
        }
        return null;
    }

    /**
     * Creates the fragment with its arguments initialized and the account stored in them.
     */
    public static BiometricPromptFragment newInstance(AccountProcessor account) {
        BiometricPromptFragment fragment = new BiometricPromptFragment();
        ComponentManager.initializeArguments(fragment);
        ComponentManager.putAccount(fragment, account);
        return fragment;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getTraceContext() {
        return this.fragmentTracer.traceContext;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceContext(TraceContextRef traceContext, boolean z) {
        this.fragmentTracer.setTraceContext(traceContext, z);
    }
}
