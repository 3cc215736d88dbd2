/*
 * Fragment that owns one ShareDocumentsPeer and runs each lifecycle step inside a trace. onAttach
 * builds the peer from the generated component, onCreate registers the peer's share callback with
 * its futures mixin, and onDestroy marks the peer destroyed, so getValue works only between attach
 * and destroy. Attach, create and inflater creation call PermissionChecker.release after the work,
 * including when it throws, and attach a failure of that release to the original error as
 * suppressed. Contexts handed out are LocalizedContext wrappers, and the locale comes from
 * LocaleResolver.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.Map;

public final class ShareDocumentsFragment extends FragmentPeerBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {

    @Deprecated
    public ShareDocumentsFragment() {
        this.lifecycleObserver = new LifecycleRegistry(this);
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                PermissionChecker.release();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.release();
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ComponentUtils.isInternalIntent(intent, getContext().getApplicationContext())) {
            Map pendingTraces = Propagation.pendingTraces;
        }
        // Without a host the fragment is detached, and starting an activity fails with
        // IllegalStateException.
        Object fragmentHost = getHost();
        if (fragmentHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        super.startActivity(intent);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.beginTrace();
        LayoutInflater inflater;
        try {
            // Two layers: the base inflater's context is first wrapped for the component manager,
            // then wrapped again in a LocalizedContext.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.wrapInflaterContext(getBaseLayoutInflater(), this));
            inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        } catch (Throwable e) {
            try {
                PermissionChecker.release();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.release();
        return inflater;
    }

    @Override
    public final ShareDocumentsPeer getValue() {
        ShareDocumentsPeer peer = this.peer2;
        // Before onAttach the peer is null and this throws "before initialized"; after onDestroy
        // it throws "after destroyed".
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.peerDestroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginTrace();
        try {
            // peerDestroyed is set only in onDestroy, so attaching an already destroyed instance
            // is rejected in the else branch.
            if (!this.peerDestroyed) {
                super.onAttach(context);
                // The peer and its lifecycle observer are created on the first attach only; a
                // later attach before destroy reuses them.
                if (this.peer2 == null) {
                    Object component;
                    try {
                        component = generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }
                    Object logger = ShareDocumentsPeer.logger;
                    ComponentEntryPoint entryPoint = (ComponentEntryPoint) component;
                    FileShareHelper fileShareHelper = entryPoint.fileShareHelper();
                    Fragment hostFragment = entryPoint.fragment;
                    // The entry point's fragment must be a ShareDocumentsFragment; any other type
                    // rejects the injection.
                    if (hostFragment instanceof ShareDocumentsFragment) {
                        ShareDocumentsFragment fragment = (ShareDocumentsFragment) hostFragment;
                        Checks.checkNotNull(fragment);
                        this.peer2 = new ShareDocumentsPeer(fileShareHelper, fragment, (FuturesMixin) entryPoint.futuresMixinProvider.get(), entryPoint.deleteDocumentsPeer(), null);
                        this.lifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleObserver));
                    } else {
                        throw new IllegalStateException("Attempt to inject a Fragment wrapper of type " + ShareDocumentsPeer.class.toString() + ", but the wrapper available is of type: " + String.valueOf(hostFragment.getClass()) + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
                    }
                }
                if (this.parentFragment instanceof TraceableFragment) {
                    FragmentTracer fragmentTracer = this.tracer;
                    // A trace already set on this fragment wins; otherwise it inherits the
                    // parent's file ids.
                    if (fragmentTracer.trace == null) {
                        fragmentTracer.setTrace(((TraceableFragment) this.parentFragment).getFileIds(), true);
                    }
                }
            } else {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.release();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.release();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        tracer.beginTrace();
        try {
            // dispatchCreate runs first; getValue then relies on onAttach having built the peer.
            dispatchCreate(bundle);
            ShareDocumentsPeer peer = getValue();
            peer.futures.registerCallback(peer.shareCallback);
        } catch (Throwable e) {
            try {
                PermissionChecker.release();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.release();
    }

    @Override
    public final void onDestroy() {
        // Unlike the other steps, destroy closes a trace scope rather than calling
        // PermissionChecker.release.
        TraceScope traceScope = this.tracer.traceScope();
        try {
            dispatchDestroy();
            // Set only after dispatchDestroy returns; if that throws, the flag stays false.
            this.peerDestroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null) {
            // Built once around the context from FragmentPeerBase and reused while the superclass
            // still has a context.
            if (this.context == null) {
                this.context = new LocalizedContext(this, super.getContext());
            }
            return this.context;
        }
        return null;
    }

    @Override
    public final LifecycleRegistry getPeerLifecycle() {
        return this.lifecycleObserver;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getFileIds() {
        // The file ids are the tracer's current trace, which setFileIds replaces or fills through
        // setTrace.
        return this.tracer.trace;
    }

    @Override
    public final void setFileIds(TraceContextRef traceContextRef, boolean replace) {
        this.tracer.setTrace(traceContextRef, replace);
    }

    @Override
    public final java.util.Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    private ShareDocumentsPeer peer2;

    private Context context;

    private boolean peerDestroyed;

    private final LifecycleRegistry lifecycleObserver;
}
