/*
 * Injected fragment that owns an UploadStatusFragmentPeer and, on create, starts an asynchronous
 * read through the peer's upload dependencies. Each lifecycle override begins the tracer, runs its
 * body and then calls PermissionChecker.check(). If the body throws, that check still runs, any
 * failure from it is attached as suppressed, and the original is rethrown. The peer is built on
 * the first attach from the generated component and is refused after destroy. Contexts and
 * inflaters handed out are wrapped in LocalizedContext.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class UploadStatusFragment extends InjectedFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Created once from the first non-null host context and reused afterwards.
     */
    private Context cachedContext;
    /**
     * Set only after handleDestroy succeeds; after that, getValue and onAttach refuse to run.
     */
    private boolean destroyed;
    private UploadStatusFragmentPeer peerState;
    /**
     * Lifecycle registry owned by this fragment, linked to the tracer by the
     * TracedFragmentLifecycle observer added on first attach.
     */
    private final LifecycleRegistry fragmentTracer = new LifecycleRegistry(this);

    @Override // unnamed.InjectedFragmentBase
    public final void onAttach(Activity activity) {
        this.tracer.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                // Keeps the body's exception primary; the check's failure travels as a suppressed
                // exception.
                ErrorUtils.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.begin();
        LayoutInflater inflater;
        try {
            // The activity is first wrapped by ComponentManager, then by LocalizedContext, and the
            // inflater comes from the outer wrapper.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.wrap(getActivity(), this));
            inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                ErrorUtils.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
        return inflater;
    }

    @Override // unnamed.ValueSupplier
    public final UploadStatusFragmentPeer getValue() {
        UploadStatusFragmentPeer uploadStatusFragmentPeer = this.peerState;
        if (uploadStatusFragmentPeer == null) {
            // Order matters: an uninitialized peer is reported before the destroyed state.
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return uploadStatusFragmentPeer;
    }

    @Override // unnamed.InjectedFragmentBase
    public final void onAttach(Context context) {
        this.tracer.begin();
        try {
            if (this.destroyed) {
                // A destroyed fragment cannot be attached again; reuse needs a new instance.
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach, so later
            // attaches reuse both.
            if (this.peerState == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                // The file store and dependencies are pulled from the component's providers once
                // and held by the peer.
                FileStore2 fileStore = (FileStore2) ((ComponentEntryPoint) component).fileStoreProvider.get();
                UploadDependencies uploadDependencies = (UploadDependencies) ((ComponentEntryPoint) component).module.dependencies.get();
                this.peerState = new UploadStatusFragmentPeer(fileStore, uploadDependencies, null, null);
                this.lifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentTracer));
            }
            if (this.host instanceof TraceableFragment) {
                FragmentTracer fragmentTracer = this.tracer;
                // The tracer root is taken from a traceable host only when none has been set, so
                // an earlier setAccount call is not overwritten.
                if (fragmentTracer.root == null) {
                    fragmentTracer.setRoot(((TraceableFragment) this.host).getAccount(), true);
                }
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                ErrorUtils.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.tracer.begin();
        try {
            // handleCreate runs first; getValue then requires the peer from onAttach, so onCreate
            // before attach throws IllegalStateException.
            handleCreate(bundle);
            UploadStatusFragmentPeer value = getValue();
            FileStore2 fileStore2 = value.viewModel;
            UploadDependencies uploadDependencies = value.uploadController;
            // The dependencies' inner read is transformed by UploadStatusFunction with kind 4 on
            // the dependencies' handler. The file store runs the result with a callback that only
            // logs failures.
            fileStore2.executeConsumer(FutureOperations.transform(uploadDependencies.inner.read(), new UploadStatusFunction(uploadDependencies, 4), uploadDependencies.handler), new UploadStatusCallback());
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                ErrorUtils.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onDestroy() {
        // Uses a trace scope closed on both paths instead of the begin-and-check pattern of the
        // other callbacks.
        TraceScope traceScope = this.tracer.beginScope();
        try {
            handleDestroy();
            // Not set when handleDestroy throws, so the peer stays reachable in that case.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                ErrorUtils.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override // unnamed.InjectedFragmentBase
    public final Context getContext() {
        // Returns null while the host context is null, even if a wrapper was cached earlier.
        if (super.getContext() != null) {
            if (this.cachedContext == null) {
                this.cachedContext = new LocalizedContext(this, super.getContext());
            }
            return this.cachedContext;
        }
        return null;
    }

    @Override // unnamed.TraceableFragment
    public final TraceContextRef getAccount() {
        return this.tracer.root;
    }

    @Override
    public final LifecycleRegistry getFragmentTracer() {
        return this.fragmentTracer;
    }

    @Override // unnamed.InjectedFragmentBase
    protected final ComponentManager createComponentManager() {
        // Supplies the hook that the base class calls lazily from generatedComponent.
        return ComponentManager.create(this);
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override // unnamed.TraceableFragment
    public final void setAccount(TraceContextRef traceContextRef, boolean z) {
        this.tracer.setRoot(traceContextRef, z);
    }

    @Deprecated
    public UploadStatusFragment() {
        // Construction off the main thread fails this check.
        ThreadChecks.checkMainThread();
    }
}
