/*
 * Shows a StackElementsView listing the stored stacks under two fixed title elements, driven by a
 * StackEditPeerDependencies peer. onAttachContext creates the peer once from the generated
 * component. The create, view and start callbacks fetch it through getValue, which rejects calls
 * before attach and after onDestroy. onViewCreated routes UnitEvent, StackIdEvent and
 * StackNameEvent to StackEditActionHandler instances over that peer. Every lifecycle callback is
 * bracketed by a trace that ends on both the normal and the exceptional path.
 */
package com.google.area120.paperwork.android.stacks.edit;

import unnamed.StackStore;

import androidx.lifecycle.LifecycleRegistry;

import com.google.common.collect.ImmutableList;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.Locale;

import unnamed.AccountProcessor;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentGenerated;
import unnamed.ComponentManager;
import unnamed.ContextChecks;
import unnamed.ContextWrapperProvider;
import unnamed.StackRepository;
import unnamed.DocumentPeer;
import unnamed.EventFactory;
import unnamed.ExceptionHelper;
import unnamed.FileStore2;
import unnamed.EventBus;
import unnamed.FragmentTracer;
import unnamed.FuturesMixin;
import com.google.common.collect.ImmutableList;
import unnamed.LocalDocumentStore;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.StackEditActionHandler;
import unnamed.StackEditFragmentBase;
import unnamed.StackEditPeerDependencies;
import unnamed.StackIdEvent;
import unnamed.StackListCallback;
import unnamed.StackNameEvent;
import unnamed.ThreadChecks;
import unnamed.TraceContextRef;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.TraceableFragment;
import unnamed.UnitEvent;
import unnamed.Validation;
import unnamed.ValueSupplier;

public final class StackEditFragment extends StackEditFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Becomes true only after performDestroy succeeds. It blocks getValue and any reattachment.
     */
    private boolean destroyed;
    /**
     * Lifecycle returned by getLifecycle, fed from baseLifecycle by the TracedFragmentLifecycle
     * observer.
     */
    private final LifecycleRegistry lifecycleHelper = new LifecycleRegistry(this);
    /**
     * Created in the first onAttachContext and kept for the rest of this instance's life.
     */
    private StackEditPeerDependencies peer;
    /**
     * Lazily built LocalizedContext, reused by later getContext calls.
     */
    private Context wrappedContext;

    @Deprecated
    public StackEditFragment() {
        ThreadChecks.check();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // beginTrace is paired with a single Tracing.endTrace, reached either in the catch block
        // or before the return.
        this.tracer.beginTrace();
        StackElementsView stackElementsView;
        try {
            performCreateView(layoutInflater, viewGroup, bundle);
            // Reading the peer after performCreateView throws if onAttachContext has not yet built
            // it.
            StackEditPeerDependencies value = getValue();
            // The layout's root is itself the StackElementsView, so it is both configured here and
            // returned as the fragment's view.
            stackElementsView = (StackElementsView) layoutInflater.inflate(R.layout.fragment_stack_edit, viewGroup, false);
            // Two fixed elements are shown, the new-stack title before the add-stack title.
            stackElementsView.getValue().setElements(ImmutableList.of(value.newStackTitle, value.addStackTitle));
            // The stack list loads asynchronously. StackListCallback receives the result together
            // with the view it should update.
            value.resultsProvider.subscribe(value.stackStore.loadStacks(), new StackListCallback(value, stackElementsView));
            if (stackElementsView == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable th) {
            // A second failure while ending the trace is added as suppressed, and the first
            // throwable is rethrown unchanged.
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ExceptionHelper.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
        return stackElementsView;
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
                ExceptionHelper.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onStart() {
        // This callback uses a trace scope instead of beginTrace and endTrace, and closes it on
        // both paths.
        TraceScope scope = this.tracer.openStartScope();
        try {
            performStart();
            StackEditPeerDependencies value = getValue();
            value.environment.logScreenView(20, value.fragment.getClass().getSimpleName());
            // The posted event carries a title resolved from the your_stacks string through the
            // peer fragment's context, which getContext returns as a LocalizedContext.
            EventBus.send(EventFactory.withTitle(value.fragment.getContext().getString(R.string.your_stacks)), value.fragment);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                ExceptionHelper.addSuppressed(th, th2);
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
            StackEditPeerDependencies value = getValue();
            // The three event types each get their own StackEditActionHandler over the same peer,
            // registered before the base view-created work runs.
            EventBus.listen(this, UnitEvent.class, new StackEditActionHandler(value, 1));
            EventBus.listen(this, StackIdEvent.class, new StackEditActionHandler(value, 0));
            EventBus.listen(this, StackNameEvent.class, new StackEditActionHandler(value, 2));
            performViewCreated(view, bundle);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ExceptionHelper.addSuppressed(th, th2);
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
            // The component manager wraps the base inflater's context first. A LocalizedContext is
            // layered on top, and the returned inflater is built from that outer context.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.wrapContext(getBaseInflater(), this));
            inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ExceptionHelper.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
        return inflater;
    }

    @Override
    public final StackEditPeerDependencies getValue() {
        // An unset peer reports "before initialized" even on a destroyed fragment, because that
        // check comes first.
        StackEditPeerDependencies stackEditPeerDependencies = this.peer;
        if (stackEditPeerDependencies == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return stackEditPeerDependencies;
        }
    }

    @Override
    public final void onAttachContext(Context context) {
        this.tracer.beginTrace();
        try {
            // Rejects a destroyed instance outright. A live instance attaching again keeps its
            // existing peer because of the null check below.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttachContext(context);
            if (this.peer == null) {
                Object component;
                try {
                    // A component of the wrong type surfaces as a ClassCastException and is
                    // rethrown with a hint about test entry points.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) component;
                AccountProcessor accountProcessor = componentEntryPoint.appComponent.accountProcessor();
                AnalyticsLogger analyticsLogger = componentEntryPoint.activityComponent.analyticsLogger();
                StackRepository createNewStackCallback = componentEntryPoint.createNewStackCallback();
                StackStore documentPeer = componentEntryPoint.stackStore();
                Fragment hostFragment = componentEntryPoint.fragment;
                // The component's fragment must be a StackEditFragment. Otherwise the message
                // reports both the expected peer class and the actual fragment class.
                if (!(hostFragment instanceof StackEditFragment)) {
                    String cls = StackEditPeerDependencies.class.toString();
                    String actualType = String.valueOf(hostFragment.getClass());
                    // 158 is the total length of the three literal parts (45 + 40 + 73), so the
                    // buffer exactly fits the finished message.
                    StringBuilder sb = new StringBuilder(cls.length() + 158 + actualType.length());
                    sb.append("Attempt to inject a Fragment wrapper of type ");
                    sb.append(cls);
                    sb.append(", but the wrapper available is of type: ");
                    sb.append(actualType);
                    sb.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
                    throw new IllegalStateException(sb.toString());
                }
                StackEditFragment stackEditFragment = (StackEditFragment) hostFragment;
                Validation.checkNotNull(stackEditFragment);
                // The futures mixin, file store and app helper come from providers and are cast
                // from their get results. The remaining services come from direct component calls.
                this.peer = new StackEditPeerDependencies(accountProcessor, analyticsLogger, createNewStackCallback, documentPeer, stackEditFragment, (FuturesMixin) componentEntryPoint.futuresMixinProvider.get(), componentEntryPoint.stackClient(), (FileStore2) componentEntryPoint.fileStoreProvider.get(), (AppHelper) componentEntryPoint.appComponent.appHelperProvider.get(), null, null);
                LifecycleRegistry lifecycle = this.baseLifecycle;
                FragmentTracer fragmentTracer = this.tracer;
                LifecycleRegistry lifecycle2 = this.lifecycleHelper;
                // Runs only while peer is null, so this traced bridge from baseLifecycle to
                // lifecycleHelper is registered at most once.
                lifecycle.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycle2));
            }
            // Inherit the parent fragment's trace context if none is set yet.
            Fragment hostFragment2 = this.hostFragment;
            // A host that is not a TraceableFragment, or no host at all, leaves the tracer's
            // context unchanged.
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
                ExceptionHelper.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.tracer.beginTrace();
        try {
            performCreate(bundle);
            StackEditPeerDependencies value = getValue();
            // After the base create work, the peer's navigator registers its stack repository.
            value.navigator.register(value.stackRepository);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                ExceptionHelper.addSuppressed(th, th2);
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
            // Set only when performDestroy returns normally. If it throws, the flag stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                ExceptionHelper.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached and leaves the cache empty.
        if (super.getContext() == null) {
            return null;
        }
        if (this.wrappedContext == null) {
            // Built from the first non-null base context and returned on every later call.
            this.wrappedContext = new LocalizedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // Observers of this fragment see lifecycleHelper, the traced copy, not baseLifecycle.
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
