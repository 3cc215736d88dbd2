/*
 * Runs the auto-import screen as an injected fragment whose state and collaborators live in an
 * AutoImportFragmentPeer. onAttach(Context) builds that peer once from the generated component and
 * registers a traced lifecycle observer. onCreateView then inflates the layout, restores the
 * showUi flag, wires the switch and confirm button through the peer's AppHelper wrappers, and
 * subscribes to the auto-import status. onCreateView, both onAttach overloads and
 * onGetLayoutInflater activate the fragment tracer first and release tracing on both the normal
 * and the exception path. getValue only hands out the peer between the first attach and destroy.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class AutoImportFragment extends AutoImportFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Cached LocalizedContext around the base class's context, built on the first getContext call
     * that finds a base context, then returned to every later caller.
     */
    private Context context;
    /**
     * Set only after performDestroy returns normally; once true, getValue throws and
     * onAttach(Context) refuses to run again.
     */
    private boolean destroyed;
    /**
     * Lifecycle exposed by getLifecycle2; the TracedFragmentLifecycle observer added in onAttach
     * links it to the base lifecycle and the fragment tracer.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Null until the first onAttach(Context), then kept for the rest of this instance's life.
     */
    private AutoImportFragmentPeer peer;

    @Deprecated
    public AutoImportFragment() {
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragmentTracer.ensureActive();
        View inflate;
        try {
            onCreateViewInternal(layoutInflater, viewGroup, bundle);
            AutoImportFragmentPeer value = getValue();
            inflate = layoutInflater.inflate(2131623975, viewGroup, false);
            // The SHOW_UI key matches onSaveInstanceState; on first creation the bundle is null
            // and the peer keeps its current value, false by default.
            if (bundle != null) {
                value.showUi = bundle.getBoolean("SHOW_UI");
            }
            // Visibility value 0 is View.VISIBLE, so the extra section is only shown when showUi
            // is set and otherwise keeps the layout's own visibility.
            if (value.showUi) {
                inflate.findViewById(2131427456).setVisibility(0);
            }
            // Sets the initial status text from the switch's checked state right after inflation,
            // before any listener is attached.
            AutoImportFragmentPeer.updateStatusText(inflate);
            ((SwitchMaterial) inflate.findViewById(2131427455)).setOnCheckedChangeListener(value.deviceInfo.wrapCheckedListener(new ToggleCheckedListener(inflate, 4), "auto import toggled"));
            // Both this click listener and the switch listener above are wrapped by the peer's
            // AppHelper together with a text label.
            inflate.findViewById(2131427545).setOnClickListener(value.deviceInfo.wrapClickListener(new DispatchingOnClickListener(value, inflate, 13), "Confirm auto import"));
            // AutoImportStatusPeerCallback stores the delivered enabled flag on the peer and may
            // launch the storage permission request.
            value.executor.observe(value.settingsClient.getAutoImportStatus(), new AutoImportStatusPeerCallback(value));
        } catch (Throwable th) {
            // Tracing is released before the original throwable is rethrown; a failure during
            // release is attached to it as suppressed, so the first error is the one reported.
            try {
                Tracing.release();
            } catch (Throwable th2) {
                ExceptionUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        // On the normal path the release happens exactly once, after the view is fully wired.
        Tracing.release();
        return inflate;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.fragmentTracer.ensureActive();
        try {
            // The base class checks that the activity matches any existing context wrapper and
            // then injects.
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracing.release();
            } catch (Throwable th2) {
                ExceptionUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.release();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.fragmentTracer.ensureActive();
        LayoutInflater layoutInflater;
        try {
            // The component manager's layout context is wrapped in a LocalizedContext that
            // receives this fragment, which supplies getLocale, and the returned inflater is built
            // on that wrapper.
            layoutInflater = LayoutInflater.from(new LocalizedContext(this, LayoutInflater.from(ComponentManager.forLayout(getHostActivity(), this))));
        } catch (Throwable th) {
            try {
                Tracing.release();
            } catch (Throwable th2) {
                ExceptionUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.release();
        return layoutInflater;
    }

    @Override
    public final AutoImportFragmentPeer getValue() {
        AutoImportFragmentPeer autoImportFragmentPeer = this.peer;
        // Callers get an exception before the first onAttach(Context) and another one after
        // onDestroy, so views and callbacks must not reach the peer outside that window.
        if (autoImportFragmentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return autoImportFragmentPeer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onAttach(Context context2) {
        this.fragmentTracer.ensureActive();
        try {
            // A destroyed instance cannot be reused; the host has to create a new fragment.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context2);
            // The peer is built only on the first attach, so a repeated attach before destroy
            // keeps the same peer and adds no second lifecycle observer.
            if (this.peer == null) {
                Object component;
                try {
                    // A component without the expected entry point shows up as a
                    // ClassCastException and is rethrown as IllegalStateException with a hint.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FlagManager flagManager = ((ComponentEntryPoint) component).getFlagManager();
                AnalyticsLogger eventLogger = ((ComponentEntryPoint) component).analytics.getEventLogger();
                ExperimentsHelper experimentsHelper = ((ComponentEntryPoint) component).getExperimentsHelper();
                Fragment hostFragment = ((ComponentEntryPoint) component).fragment;
                // The component's fragment has to be an AutoImportFragment, otherwise the peer
                // would be wired to the wrong wrapper.
                if (!(hostFragment instanceof AutoImportFragment)) {
                    String peerType = AutoImportFragmentPeer.class.toString();
                    String wrapperType = String.valueOf(hostFragment.getClass());
                    throw new IllegalStateException("Attempt to inject a Fragment wrapper of type " + peerType
                            + ", but the wrapper available is of type: " + wrapperType
                            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
                }
                AutoImportFragment autoImportFragment = (AutoImportFragment) hostFragment;
                Validation.checkNotNull(autoImportFragment);
                FileStore2 executor = (FileStore2) ((ComponentEntryPoint) component).fileStoreProvider.get();
                AppHelper appHelper = (AppHelper) ((ComponentEntryPoint) component).appComponent.appHelperProvider.get();
                // The three trailing byte[] parameters are passed as null; the peer constructor
                // does not read them.
                this.peer = new AutoImportFragmentPeer(flagManager, eventLogger, experimentsHelper, autoImportFragment, executor, appHelper, null, null, null);
                this.baseLifecycle.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, this.lifecycleRegistry));
            }
            Fragment hostFragment2 = this.hostFragment;
            if (hostFragment2 instanceof TraceableFragment) {
                // A trace root is inherited from a traceable host fragment only while none is set,
                // so an existing root is never overwritten here.
                if (this.fragmentTracer.root == null) {
                    this.fragmentTracer.setRoot(((TraceableFragment) hostFragment2).getTraceRoot(), true);
                }
            }
        } catch (Throwable th) {
            try {
                Tracing.release();
            } catch (Throwable th2) {
                ExceptionUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.release();
    }

    @Override
    public final void onDestroy() {
        // onDestroy uses a trace scope rather than ensureActive, and closes it on both paths.
        TraceScope beginScope = this.fragmentTracer.beginScope();
        try {
            performDestroy();
            // If performDestroy throws, the flag stays false and the peer stays reachable.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                beginScope.close();
            } catch (Throwable th2) {
                ExceptionUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        beginScope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // getValue throws before the peer exists or after destroy, so this save only works while
        // the peer is live.
        bundle.putBoolean("SHOW_UI", getValue().showUi);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, even if a wrapper was cached earlier.
        if (super.getContext() == null) {
            return null;
        }
        if (this.context == null) {
            this.context = new LocalizedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final LifecycleRegistry getLifecycle2() {
        return this.lifecycleRegistry;
    }

    @Override // unnamed.AutoImportFragmentBase
    protected final ComponentManager createComponentManager() {
        return ComponentManager.createFor(this);
    }

    @Override // unnamed.TraceableFragment
    public final TraceContextRef getTraceRoot() {
        // Null until a root is set, either by onAttach from a traceable host or through
        // setTraceRoot.
        return this.fragmentTracer.root;
    }

    @Override // unnamed.ContextWrapperProvider
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override // unnamed.TraceableFragment
    public final void setTraceRoot(TraceContextRef traceContextRef, boolean z) {
        this.fragmentTracer.setRoot(traceContextRef, z);
    }
}
