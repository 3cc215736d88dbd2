/*
 * A fragment that shows an empty frame and hosts a StatusCheckPeer. On the first attach to a
 * context, it builds the peer from the generated component's entry point and registers a traced
 * lifecycle observer. onCreateImpl then subscribes the peer's StatusCheckCallback through the
 * peer's file store to a task keyed "CLIENT_STATUS". getValue hands out the peer only after that
 * attach and before destroy. The context and layout inflater are wrapped in LocalizedContext, so
 * resources follow getLocale. Each lifecycle override runs inside a tracer span.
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
import android.widget.FrameLayout;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class ListFragment extends ComponentFragment4 implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    @Deprecated
    public ListFragment() {
        // Construction is only allowed on the main thread, and ThreadChecks enforces it.
        ThreadChecks.ensureMainThread();
    }

    /** The check shows nothing of its own: an empty view, from which its status events go up. */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Built once in onAttachContext and read only through getValue.
     */
    private StatusCheckPeer peer;
    @Override
    public final void onAttachActivity(Activity activity) {
        // If super throws, the span is still ended. Any error from endSpan is attached as
        // suppressed to the original throwable, which is rethrown. The same pattern guards the
        // other lifecycle overrides.
        this.tracer.beginSpan();
        try {
            super.onAttachActivity(activity);
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginSpan();
        LayoutInflater from;
        try {
            // The base inflater's context is first wrapped by the component manager and then by
            // LocalizedContext, so inflated views see both wrappers.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.wrapContext(getBaseLayoutInflater(), this));
            from = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endSpan();
        return from;
    }

    @Override
    public final StatusCheckPeer getValue() {
        // Throws before onAttachContext has built the peer and again once onDestroyImpl has set
        // destroyed.
        StatusCheckPeer statusCheckPeer = this.peer;
        if (statusCheckPeer != null) {
            if (!this.destroyed) {
                return statusCheckPeer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onAttachContext(Context context) {
        this.tracer.beginSpan();
        try {
            // destroyed is only set by onDestroyImpl, so a destroyed instance can never be
            // attached again.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttachContext(context);
            // The null check makes peer creation and observer registration happen on the first
            // attach only. Later attaches keep the same peer.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException from generatedComponent is rethrown as an
                    // IllegalStateException that keeps the original as its cause.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) component;
                Fragment fragment = componentEntryPoint.fragment;
                // The entry point's fragment must be a ListFragment. Any other fragment type stops
                // injection with its class named in the message.
                if (!(fragment instanceof ListFragment)) {
                    throw new IllegalStateException("Attempt to inject a Fragment wrapper of type " + StatusCheckPeer.class.toString() + ", but the wrapper available is of type: " + String.valueOf(fragment.getClass()) + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
                }
                ListFragment listFragment = (ListFragment) fragment;
                Validation.checkNotNull(listFragment);
                Object contentService = componentEntryPoint.accountComponent.contentService();
                AccountProcessor account = componentEntryPoint.accountComponent.account();
                DeleteDocumentsPeer accountRecords = (DeleteDocumentsPeer) componentEntryPoint.appComponent.accountRecordsProvider.get();
                Executor executor = (Executor) componentEntryPoint.appComponent.executorProvider.get();
                AccountScope scope = componentEntryPoint.accountComponent.scope();
                PaperworkServiceStub multiTileService = (PaperworkServiceStub) contentService;
                // The content peer is assembled from the account component's content service,
                // account and scope, plus the app component's account records and executor. The
                // two trailing arguments are null.
                GetContentPeerImpl contentPeer = new GetContentPeerImpl(multiTileService, account, accountRecords, executor, scope, null, null);
                FileStore2 fileStore = (FileStore2) componentEntryPoint.fileStoreProvider.get();
                this.peer = new StatusCheckPeer(listFragment, contentPeer, fileStore, null, null);
                // Added only alongside peer creation, so exactly one traced observer exists per
                // instance.
                this.lifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleRegistry));
            }
            // A tracing token is inherited from a traceable parent only when none is set yet, and
            // it is set with propagation on.
            Fragment parent = this.hostFragment;
            if (parent instanceof TraceableFragment) {
                FragmentTracer tracer = this.tracer;
                if (tracer.token == null) {
                    tracer.setToken(((TraceableFragment) parent).getTracingToken(), true);
                }
            }
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onCreateImpl(Bundle bundle) {
        this.tracer.beginSpan();
        try {
            // performCreate runs first. getValue can succeed here only because onAttachContext has
            // already built the peer.
            performCreate(bundle);
            StatusCheckPeer value = getValue();
            FileStore2 fileStore = value.lifecycle;
            GetContentPeerImpl contentPeer = value.accountManager;
            // The peer's file store subscribes the callback under the key "CLIENT_STATUS". The
            // task provider is built from the peer's content peer and the value 7.
            fileStore.subscribe(ErrorUtils.withKey(new TaskScopeProvider(contentPeer, 7, null), "CLIENT_STATUS"), new StatusCheckCallback(value));
        } catch (Throwable th) {
            try {
                Tracing.endSpan();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endSpan();
    }

    private boolean destroyed;
    @Override
    public final void onDestroyImpl() {
        // Uses a closeable scope instead of endSpan. It is closed on both the normal and the
        // throwing path.
        TraceScope scope = this.tracer.beginSpanScope();
        try {
            performDestroy();
            // Set only after performDestroy returns. If performDestroy throws, the fragment does
            // not count as destroyed.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    private Context wrappedContext;
    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context. Otherwise one LocalizedContext is built
        // around the first base context seen and is reused afterwards.
        if (super.getContext() == null) {
            return null;
        }
        if (this.wrappedContext == null) {
            this.wrappedContext = new LocalizedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    /**
     * The registry is owned by this fragment and returned by getLifecycle. The traced observer is
     * given it in onAttachContext.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final TraceContextRef getTracingToken() {
        return this.tracer.token;
    }

    @Override
    public final void setTracingToken(TraceContextRef tracingToken, boolean propagate) {
        this.tracer.setToken(tracingToken, propagate);
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }
}
