/*
 * Hosts the filing dialog as an injectable fragment that owns one FilingDialogPeer and forwards
 * its lifecycle work to it. The Context overload of onAttach builds the peer once from injected
 * components and a proto argument. J inflates the layout and binds it through the peer, ab
 * subscribes the peer to filing events, and k saves the peer's index and UI mode for J to restore.
 * getValue hands out the peer only between that first attach and j, which marks the fragment
 * destroyed. Each lifecycle method runs inside a trace span and ends it on both success and
 * failure.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.google.common.base.Preconditions;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class FilingDialogFragment extends InjectableFragment6 implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Returned by getLifecycle; attach adds a TracedFragmentLifecycle observer on the inherited
     * registry ac that drives this one together with the tracer.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Assigned only inside the null check in onAttach(Context), so it is set once and read through
     * getValue.
     */
    private FilingDialogPeer peerAccessCache;

    /**
     * Lazily built LocalizedContext wrapper, created on the first call that sees a non-null base
     * context and reused after that.
     */
    private Context componentContext;

    /**
     * Set at the end of j; it makes getValue throw and blocks any later attach of this instance.
     */
    private boolean destroyed;

    @Deprecated
    public FilingDialogFragment() {
        // Construction must happen on the main thread.
        ThreadChecks.assertOnMainThread();
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.assertOnMainThread();
        View root;
        try {
            aN(inflater, container, savedInstanceState);
            FilingDialogPeer peer = getValue();
            // With a non-null parent, inflate attaches the layout to that parent and returns the
            // parent; with a null parent it returns the new layout's own root.
            root =
                    LayoutInflater.from(peer.executor.getContext())
                            .inflate(
                                    R.layout.dialog_document_filing, (ViewGroup) peer.executor.getView());
            Window win = peer.executor.requireActivity().getWindow();
            if (win != null) {
                win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            root.findViewById(R.id.delete).setOnClickListener(peer.handler.wrapClickListener(new ActionClickListener(peer, 1), "filing exit"));
            if (savedInstanceState != null) {
                peer.index = savedInstanceState.getInt("CURRENT_INDEX", 0);
                // UI_MODE indexes {1, 2}: saved 0 gives state 1, saved 1 gives state 2, and a
                // missing key defaults to 0 and so to state 1.
                peer.state = (new int[]{1, 2})[savedInstanceState.getInt("UI_MODE", 0)];
            }
            peer.bindView(root);
            // The back callback is tied to peer.executor's lifecycle, so the dispatcher drops it
            // when that owner is destroyed.
            peer.executor.requireActivity().getOnBackPressedDispatcher().addCallback(peer.executor, peer.listener);
            if (root == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable e) {
            // A failure still ends the span; an error while ending it is attached as suppressed,
            // so the original exception is the one rethrown. Every traced method here follows this
            // pattern.
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                Preconditions2.addSuppressedSafely(e, suppressed);
            }

            throw e;
        }
        Tracing.endSpan();
        return root;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.assertOnMainThread();

        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                Preconditions2.addSuppressedSafely(e, suppressed);
            }

            throw e;
        }

        Tracing.endSpan();
    }

    @Override
    public final void aa() {
        // Runs the inherited call and logs a screen view named after the peer executor's class,
        // all inside a screen trace that is closed on both paths.
        TraceScope traceScope = this.tracer.beginScreenTrace();
        try {
            s();
            FilingDialogPeer peer = getValue();

            peer.sessionManager.logScreenView(21, peer.executor.getClass().getSimpleName());
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Preconditions2.addSuppressedSafely(e, suppressed);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final void ab(View view, Bundle savedInstanceState) {
        this.tracer.assertOnMainThread();
        try {
            // Requires a non-null context, then subscribes this fragment to five event types
            // before calling aJ. Each event type is routed to the peer through an EventDispatcher
            // with its own selector.
            ContextChecks.checkNotNull(this.getContext());
            Class<FilingCancelEvent> cancelEvent = FilingCancelEvent.class;
            FilingDialogPeer peer = getValue();
            EventBus.subscribe(this, cancelEvent, new EventDispatcher(peer, 3));
            EventBus.subscribe(this, StackEvent.class, new EventDispatcher(peer, 4));
            EventBus.subscribe(this, AbstractStringEvent.class, new EventDispatcher(peer, 5));
            EventBus.subscribe(this, AbstractSuggestionEvent.class, new EventDispatcher(peer, 6));
            EventBus.subscribe(this, UpdateDocumentNameSuggestionsEvent.class, new EventDispatcher(peer, 7));
            aJ(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                Preconditions2.addSuppressedSafely(e, suppressed);
            }

            throw e;
        }

        Tracing.endSpan();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.assertOnMainThread();
        LayoutInflater inflater;
        try {
            // Inflation goes through a component context for this fragment wrapped in
            // LocalizedContext.
            LayoutInflater originalInflater = LayoutInflater.from(ComponentManager.createContext(this.getHostContext(), this));
            Context wrappedContext = new LocalizedContext(this, originalInflater);
            inflater = LayoutInflater.from(wrappedContext);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                Preconditions2.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
        return inflater;
    }

    @Override
    public final FilingDialogPeer getValue() {
        // Throws IllegalStateException outside the window from peer creation to destruction,
        // instead of returning null.
        if (this.peerAccessCache == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return this.peerAccessCache;
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.assertOnMainThread();

        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);
            if (this.peerAccessCache == null) {
                Object component;
                try {
                    component = this.generatedComponent();
                } catch (ClassCastException e) {
                    // A component that cannot be cast to the entry point is reported as a missing
                    // entry point, with the cast error as cause.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FlagManager flagManager = ((ComponentEntryPoint) component).flagManager();
                AnalyticsLogger analyticsLogger = ((ComponentEntryPoint) component).singletonComponent.analyticsLogger();
                DocumentRepository documentRepository = ((ComponentEntryPoint) component).documentRepository();
                Fragment fragmentWrapper = ((ComponentEntryPoint) component).fragment;
                // The component's fragment must be this class, or attach fails with a message
                // naming both types; the builder size is only a capacity hint.
                if (!(fragmentWrapper instanceof FilingDialogFragment)) {
                    String wrapperDebug = FilingDialogPeer.class.toString();
                    String wrapperInstanceDebug = String.valueOf(fragmentWrapper.getClass());
                    throw new IllegalStateException(
                            new StringBuilder(
                                    wrapperDebug.length()
                                            + 158
                                            + String.valueOf(wrapperInstanceDebug).length())
                                    .append("Attempt to inject a Fragment wrapper of type ")
                                    .append(wrapperDebug)
                                    .append(", but the wrapper available is of type: ")
                                    .append(wrapperInstanceDebug)
                                    .append(
                                            ". Does your peer's @Inject constructor reference the wrong wrapper class?")
                                    .toString());
                }
                FilingDialogFragment fragment = (FilingDialogFragment) fragmentWrapper;
                Validation.checkNotNull(fragment);
                RequestManager glideLoader = (RequestManager) ((ComponentEntryPoint) component).imageLoaderProvider.get();
                DocumentPeer documentPeer = ((ComponentEntryPoint) component).documentPeer();
                LocalDocumentStore localDocumentStore = (LocalDocumentStore) ((ComponentEntryPoint) component).activityComponent.localDocumentStoreProvider.get();
                FileStore2 fileStore2 = (FileStore2) ((ComponentEntryPoint) component).fileStoreProvider.get();
                AppHelper appHelper = (AppHelper) ((ComponentEntryPoint) component).activityComponent.appHelperProvider.get();
                Bundle bundle = ((ComponentEntryPoint) component).fragmentArguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((ComponentEntryPoint) component).singletonComponent.extensionRegistryProvider.get();
                // The bundle must hold the proto under the fragment-argument key, or checkArgument
                // throws IllegalArgumentException before any parsing.
                Preconditions.checkArgument(
                        bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                        "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                DocumentStackMessage argument =
                        (DocumentStackMessage) ProtoParser.parse(
                                        bundle,
                                        "TIKTOK_FRAGMENT_ARGUMENT",
                                        DocumentStackMessage.DEFAULT_INSTANCE,
                                        extensionRegistry);
                Validation.checkNotNull(argument);
                this.peerAccessCache = new FilingDialogPeer(flagManager, analyticsLogger, documentRepository, fragment, glideLoader, documentPeer, localDocumentStore, fileStore2, appHelper, argument, null, null, null);
                // The observer is added only alongside peer creation, so once per instance.
                LifecycleRegistry fragmentLifecycle = this.ac;
                FragmentTracer tracer = this.tracer;
                LifecycleRegistry tracedLifecycle = this.lifecycleRegistry;
                fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer, tracedLifecycle));
            }

            Fragment parent = getParentFragment();
            // A parent's trace context is taken only when the parent is traceable and this
            // fragment has none, so an existing context is never overwritten here.
            if (parent instanceof TraceableFragment && this.tracer.traceContext == null) {
                FragmentTracer tracer = this.tracer;
                tracer.setTraceContext(((TraceableFragment) parent).getTraceContext(), true);
            }
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                Preconditions2.addSuppressedSafely(e, suppressed);
            }

            throw e;
        }

        Tracing.endSpan();
    }

    @Override
    public final void j() {
        // destroyed is set only after the inherited call returns, so getValue still works during
        // it; if that call throws, the flag stays false.
        TraceScope traceScope = this.tracer.beginDestroyTrace();

        try {
            q();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Preconditions2.addSuppressedSafely(e, suppressed);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final void k(Bundle outState) {
        super.k(outState);
        FilingDialogPeer peer = getValue();
        outState.putInt("CURRENT_INDEX", peer.index);
        int state = peer.state;
        int uiMode = state - 1;
        if (state == 0) {
            throw null;
        }
        outState.putInt("UI_MODE", uiMode);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        } else {
            if (this.componentContext == null) {
                this.componentContext = new LocalizedContext(this, super.getContext());
            }

            return this.componentContext;
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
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
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceContext(TraceContextRef traceContext, boolean fromArguments) {
        this.tracer.setTraceContext(traceContext, fromArguments);
    }
}
