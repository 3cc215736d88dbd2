/*
 * Hosts the auth-recovery flow as a fragment. On first attach it builds an AuthRecoveryPeer from
 * the injected component, in onCreate it registers the peer's callback with the futures mixin, and
 * on each onStart it submits a token fetch whose Intent result that callback launches. Every
 * lifecycle override opens a trace on the shared tracer and ends it on both normal and exceptional
 * exit. The peer is reachable only between the first attach and onDestroy, and the fragment
 * refuses reattachment once destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class AuthRecoveryFragment extends InjectingFragment implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Built once in onAttach(Context). It is null before that, which getValue reports as an error.
     */
    private AuthRecoveryPeer peer;
    /**
     * Lazily created LocalizedContext returned by getContext. It is cached so every caller gets
     * the same wrapper.
     */
    private Context context;
    /**
     * Set only after destroyInternal completes. Afterwards both getValue and a new attach throw.
     */
    private boolean destroyed;
    /**
     * Lifecycle exposed by getLifecycle. TracedFragmentLifecycle is tied to it when the peer is
     * built.
     */
    private final LifecycleRegistry lifecycleTracker;

    @Deprecated
    public AuthRecoveryFragment() {
        super();
        this.lifecycleTracker = new LifecycleRegistry(this);
        ThreadChecks.checkMainThread();

    }

    @Override
    public final void onAttach(final Activity activity) {
        this.tracer.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            // If ending the trace also fails, that failure is attached as suppressed, so the
            // original exception is still the one rethrown. The same shape repeats in the other
            // overrides.
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                PageDocumentUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }


    @Override
    public final void onStart() {
        // Unlike the other overrides, onStart opens a root trace scope and closes it on both
        // paths.
        final TraceScope startRootScope = this.tracer.startRootScope();
        try {
            this.startInternal();
            AuthRecoveryPeer value = this.getValue();
            FuturesMixin futureCallbacks = value.futureCallbacks;
            final AuthServiceDeps taskExecutor = value.taskExecutor;
            AccountProcessor account = value.account;
            // Submits AsyncTask2 on the deps' executor, maps its result with FUNCTION_6, and
            // passes a UserRecoverableAuthException to FUNCTION_5. The mapping steps run on the
            // direct executor, and the final value reaches recoveryCallback, which launches it
            // when it is a non-null Intent. A new fetch starts on every onStart.
            futureCallbacks.addCallback(
                    FutureWrappers.wrap(FutureOperations.catching(
                            FutureOperations.transform(
                                    FutureOperations.submitAsync(new AsyncTask2(taskExecutor, account, 20), taskExecutor.executor),
                                    SwitchFunction.FUNCTION_6, DirectExecutor.INSTANCE),
                            UserRecoverableAuthException.class,
                            SwitchFunction.FUNCTION_5, DirectExecutor.INSTANCE)),
                    value.recoveryCallback);

        } catch (Throwable e) {
            try {
                startRootScope.close();
            } catch (Throwable e1) {
                PageDocumentUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        startRootScope.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.tracer.enter();
        LayoutInflater inflater;
        try {
            // The inflater is built from the component-aware fragment context, then rebuilt on a
            // LocalizedContext wrapping that inflater.
            final LayoutInflater from = LayoutInflater.from(ComponentManager.forFragment(this.getHostContext(), this));
            inflater = LayoutInflater.from(new LocalizedContext(this, from));
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                PageDocumentUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
        return inflater;
    }


    @Override
    public final AuthRecoveryPeer getValue() {
        final AuthRecoveryPeer peer = this.peer;
        if (peer != null) {
            if (!this.destroyed) {
                return peer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            throw new IllegalStateException("peer() called before initialized.");
        }
    }

    @Override
    public final void onAttach(Context attachedContext) {
        this.tracer.enter();
        try {
            // A destroyed instance keeps its flag, so attaching it again is rejected instead of
            // reusing a dead peer.
            if (this.destroyed) {
                String str = "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.";
                throw new IllegalStateException(str);
            } else {
                // super.onAttach runs InjectingFragment's wrapper setup and inject(), so the
                // generated component already exists when it is read below.
                super.onAttach(attachedContext);
                if (peer == null) {
                    String missingEntryPoint = "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.";
                    Object generatedComponent;

                    try {
                        // A ClassCastException here is rewrapped as an IllegalStateException with
                        // the original as its cause.
                        generatedComponent = this.generatedComponent();
                    } catch (ClassCastException exception) {
                        throw new IllegalStateException(missingEntryPoint, exception);
                    }

                    AccountProcessor account = ((ComponentEntryPoint) generatedComponent).account();

                    Activity activity = ((ComponentEntryPoint) generatedComponent).activityProvider.activity();

                    AuthTokenStore tokenStore = (AuthTokenStore) ((ComponentEntryPoint) generatedComponent).singletons.tokenStore.get();

                    Executor executor = (Executor) ((ComponentEntryPoint) generatedComponent).singletons.executor.get();

                    // The token store and executor are bundled into the AuthServiceDeps that
                    // onStart later submits work with.
                    AuthServiceDeps authServiceDeps = new AuthServiceDeps(tokenStore, executor);

                    FuturesMixin futuresMixin = (FuturesMixin) ((ComponentEntryPoint) generatedComponent).futuresProvider.get();

                    this.peer = new AuthRecoveryPeer(account, activity,
                            authServiceDeps, futuresMixin);
                    // Added only together with the first peer creation, so the observer is
                    // registered once per fragment.
                    lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracker));
                }

                Fragment hostFragment = this.host;
                if (hostFragment instanceof TraceableFragment) {
                    FragmentTracer fragmentTracer = this.tracer;
                    // Adopts the host fragment's trace state only when this tracer has no root
                    // yet, so a root set earlier is kept.
                    if (fragmentTracer.root == null) {
                        fragmentTracer.setRoot(((TraceableFragment) hostFragment).getTraceState(), true);
                    }
                }
            }
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                PageDocumentUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.tracer.enter();
        try {
            this.createInternal(bundle);
            final AuthRecoveryPeer value = this.getValue();
            // Registration happens in onCreate, before onStart passes futures to this same
            // callback.
            value.futureCallbacks.register(value.recoveryCallback);
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                PageDocumentUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onDestroy() {
        final TraceScope startScope = this.tracer.startScope();
        try {
            this.destroyInternal();
            // Not reached if destroyInternal throws, so in that case getValue still returns the
            // peer.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                startScope.close();
            } catch (Throwable e1) {
                PageDocumentUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        startScope.close();
    }


    @Override
    public final Context getContext() {
        // Returns null while detached. Otherwise it wraps the superclass context once and reuses
        // that wrapper.
        if (super.getContext() == null) {
            return null;
        } else {
            if (this.context == null) {
                this.context = new LocalizedContext(this, super.getContext());
            }
            return this.context;
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleTracker;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getTraceState() {
        // May be null until a root is set through setTraceState or adopted from the host during
        // onAttach.
        return this.tracer.root;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceState(final TraceContextRef root, final boolean b) {
        this.tracer.setRoot(root, b);
    }
}
