/*
 * Shows a screen built from a DocumentStacksEditPeerDependencies peer. The screen loads one
 * document, keyed by the injected fragment tag, into a title view and a StackElementsView with
 * three headers. onAttachContext builds the peer once from the generated component. onCreate,
 * onCreateView, onViewCreated and onStart then read it through getValue, which throws before the
 * peer exists or after onDestroy. Every lifecycle callback runs inside a trace on the shared
 * tracer. It ends that trace on success and on failure, attaching a failure to end it as
 * suppressed to the original error.
 */
package com.google.area120.paperwork.android.stacks.edit;

import androidx.lifecycle.LifecycleRegistry;

import com.google.common.collect.ImmutableList;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.Locale;

import unnamed.AccountProcessor;
import unnamed.ActionHandler;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.ClickHandler3;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentGenerated;
import unnamed.ComponentManager;
import unnamed.ContextChecks;
import unnamed.ContextWrapperProvider;
import unnamed.StackRepository;
import unnamed.DocumentStacksEditCallback;
import unnamed.DocumentStacksEditFragmentBase;
import unnamed.DocumentStacksEditPeerDependencies;
import unnamed.EventFactory;
import unnamed.FileStore2;
import unnamed.FlagManager;
import unnamed.EventBus;
import unnamed.FragmentTracer;
import unnamed.FuturesMixin;
import com.google.common.collect.ImmutableList;
import unnamed.LocalDocumentStore;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.StackNameEvent;
import unnamed.ThrowableUtils;
import unnamed.ThreadChecks;
import unnamed.TraceContextRef;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.TraceableFragment;
import unnamed.UnitEvent;
import unnamed.Validation;
import unnamed.ValueSupplier;

public final class DocumentStacksEditFragment extends DocumentStacksEditFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Set only once performDestroy has returned. From then on, getValue and any further
     * onAttachContext call throw.
     */
    private boolean destroyed;
    /**
     * The lifecycle exposed through getLifecycle. It receives baseLifecycle's events through the
     * TracedFragmentLifecycle observer registered in onAttachContext.
     */
    private final LifecycleRegistry lifecycleHelper = new LifecycleRegistry(this);
    /**
     * Built on the first onAttachContext and never reset by this class.
     */
    private DocumentStacksEditPeerDependencies peer;
    /**
     * Cache for getContext's LocalizedContext, created on first use.
     */
    private Context wrappedContext;

    @Deprecated
    public DocumentStacksEditFragment() {
        ThreadChecks.check();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each beginTrace here is matched by exactly one Tracing.endTrace: in the catch block on
        // failure, or just before returning.
        this.tracer.beginTrace();
        View inflate;
        try {
            // The base class's view work runs first. Reading the peer afterwards throws if
            // onAttachContext never built it.
            performCreateView(layoutInflater, viewGroup, bundle);
            DocumentStacksEditPeerDependencies value = getValue();
            // attachToRoot is false, so the container adds the returned view itself.
            inflate = layoutInflater.inflate(R.layout.fragment_document_stacks_edit, viewGroup, false);
            // The done button's handler goes through the event logger's wrapClickListener with a
            // fixed label, rather than being set directly.
            inflate.findViewById(R.id.document_stacks_edit_done_btn).setOnClickListener(value.eventLogger.wrapClickListener(new ClickHandler3(value, 19), "Done editing document stacks"));
            StackElementsView stackElementsView = (StackElementsView) inflate.findViewById(R.id.document_stacks_edit_elements);
            // The elements view always gets these three headers, in this order.
            stackElementsView.getValue().setElements(ImmutableList.of(value.headerOne, value.headerTwo, value.headerThree));
            TextView titleView = (TextView) inflate.findViewById(R.id.document_stacks_edit_document_title);
            // The document load is keyed by the peer's fragment tag. Its result goes to a callback
            // that holds the title view, the root view and the elements view, so it can update
            // them when the result arrives.
            value.resultsProvider.subscribe(value.stackStore.loadDocument(value.fragmentTag), new DocumentStacksEditCallback(value, titleView, inflate, stackElementsView));
            if (inflate == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable th) {
            // If ending the trace also fails, that error is attached as suppressed, so the caller
            // still sees the original throwable.
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
        return inflate;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onStart() {
        // onStart uses a trace scope closed with scope.close instead of beginTrace and endTrace.
        TraceScope scope = this.tracer.openStartScope();
        try {
            performStart();
            DocumentStacksEditPeerDependencies value = getValue();
            // The screen view is logged under the simple class name of the peer's fragment.
            value.environment.logScreenView(19, value.fragment.getClass().getSimpleName());
            // Posts a title-less event from the peer's fragment after the base start work has run.
            EventBus.send(EventFactory.withoutTitle(), value.fragment);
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

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.tracer.beginTrace();
        try {
            ContextChecks.check(getContext());
            DocumentStacksEditPeerDependencies value = getValue();
            // Both listeners are registered on this fragment before performViewCreated runs.
            // UnitEvent and StackNameEvent each get a separate ActionHandler over the same peer.
            EventBus.listen(this, UnitEvent.class, new ActionHandler(value, 19));
            EventBus.listen(this, StackNameEvent.class, new ActionHandler(value, 20));
            performViewCreated(view, bundle);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginTrace();
        LayoutInflater inflater;
        try {
            // The base inflater's context is first wrapped by the component manager. A
            // LocalizedContext is then layered over the result, and the returned inflater is built
            // from that outer layer.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.wrapContext(getBaseInflater(), this));
            inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
        return inflater;
    }

    @Override
    public final DocumentStacksEditPeerDependencies getValue() {
        // The null check comes first, so a peer that was never built reports "before initialized"
        // even after destroy. Only a built peer on a live fragment is returned.
        DocumentStacksEditPeerDependencies documentStacksEditPeerDependencies = this.peer;
        if (documentStacksEditPeerDependencies == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return documentStacksEditPeerDependencies;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onAttachContext(Context context) {
        this.tracer.beginTrace();
        try {
            // A destroyed instance can't be reused. A live instance that attaches again skips peer
            // construction because the peer is already set.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttachContext(context);
            if (this.peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) component;
                AccountProcessor accountProcessor = componentEntryPoint.appComponent.accountProcessor();
                FlagManager flagManager = componentEntryPoint.flagManager();
                AnalyticsLogger analyticsLogger = componentEntryPoint.activityComponent.analyticsLogger();
                StackRepository createNewStackCallback = componentEntryPoint.createNewStackCallback();
                String fragmentTag = componentEntryPoint.fragmentTag();
                Fragment hostFragment = componentEntryPoint.fragment;
                // The component's fragment must be this class. Otherwise the message names the
                // expected peer class and the actual fragment class.
                if (!(hostFragment instanceof DocumentStacksEditFragment)) {
                    String cls = DocumentStacksEditPeerDependencies.class.toString();
                    String actualType = String.valueOf(hostFragment.getClass());
                    // 158 is the combined length of the three literal message parts (45 + 40 +
                    // 73), so the builder fits both class names without growing.
                    StringBuilder sb = new StringBuilder(cls.length() + 158 + actualType.length());
                    sb.append("Attempt to inject a Fragment wrapper of type ");
                    sb.append(cls);
                    sb.append(", but the wrapper available is of type: ");
                    sb.append(actualType);
                    sb.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
                    throw new IllegalStateException(sb.toString());
                }
                DocumentStacksEditFragment documentStacksEditFragment = (DocumentStacksEditFragment) hostFragment;
                Validation.checkNotNull(documentStacksEditFragment);
                // The futures mixin, file store and app helper come from providers and are cast
                // from their get results. The other services come from direct component calls.
                this.peer = new DocumentStacksEditPeerDependencies(accountProcessor, flagManager, analyticsLogger, createNewStackCallback, fragmentTag, documentStacksEditFragment, (FuturesMixin) componentEntryPoint.futuresMixinProvider.get(), componentEntryPoint.stackStore(), (FileStore2) componentEntryPoint.fileStoreProvider.get(), componentEntryPoint.stackClient(), (AppHelper) componentEntryPoint.appComponent.appHelperProvider.get(), null, null, null);
                LifecycleRegistry lifecycle = this.baseLifecycle;
                FragmentTracer fragmentTracer = this.tracer;
                LifecycleRegistry lifecycle2 = this.lifecycleHelper;
                // Forwards baseLifecycle events, with tracing, into lifecycleHelper. This block
                // runs only while peer is null, so the observer is added once.
                lifecycle.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycle2));
            }
            // Inherit the parent fragment's trace context if none is set yet.
            Fragment hostFragment2 = this.hostFragment;
            // A host that is not a TraceableFragment, including a null host, leaves the tracer
            // untouched.
            if (hostFragment2 instanceof TraceableFragment) {
                FragmentTracer fragmentTracer = this.tracer;
                if (fragmentTracer.traceContext == null) {
                    fragmentTracer.setTraceContext(((TraceableFragment) hostFragment2).getTraceContextRef(), true);
                }
            }
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.tracer.beginTrace();
        try {
            // The base create work runs before the peer is read. The peer's navigator then
            // registers its stack repository.
            performCreate(bundle);
            DocumentStacksEditPeerDependencies value = getValue();
            value.navigator.register(value.stackRepository);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onDestroy() {
        TraceScope scope = this.tracer.openDestroyScope();
        try {
            performDestroy();
            // Set after performDestroy, so a destroy that throws leaves destroyed false and
            // getValue still usable.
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

    @Override
    public final Context getContext() {
        // While detached this returns null and creates no wrapper.
        if (super.getContext() == null) {
            return null;
        }
        if (this.wrappedContext == null) {
            // Wraps the first non-null base context. Later calls return this same instance.
            this.wrappedContext = new LocalizedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // Returns lifecycleHelper rather than the base lifecycle, so observers see the events
        // relayed by TracedFragmentLifecycle.
        return this.lifecycleHelper;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getTraceContextRef() {
        return this.tracer.traceContext;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceContextRef(TraceContextRef traceContextRef, boolean z) {
        this.tracer.setTraceContext(traceContextRef, z);
    }
}
