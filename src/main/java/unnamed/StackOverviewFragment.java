/*
 * Android fragment for the stacks overview, owning a StackOverviewPeer that holds the screen's
 * state. onAttach builds the peer once from the generated component, onCreate registers the peer's
 * two futures callbacks, onCreateView inflates the StackElementsView and subscribes one callback
 * per data source on the peer's file store, and onViewCreated adds the event handlers. getValue
 * hands out the peer only between that first attach and destroy, so every later lifecycle method
 * depends on onAttach having run. Each lifecycle method runs inside the fragment tracer and ends
 * the span on both normal and exceptional exit.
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

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class StackOverviewFragment extends PeerFragmentBase2
        implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Set by the first onAttach and never replaced; every access goes through getValue, which
     * checks it.
     */
    private StackOverviewPeer peer;
    /**
     * Cached LocalizedContext around the host context, built on first use so later calls return
     * the same wrapper.
     */
    private Context context;
    /**
     * Set at the end of onDestroy and never cleared. After that, getValue throws and onAttach
     * rejects a reattach.
     */
    private boolean destroyed;

    @Deprecated
    public StackOverviewFragment() {
        // The fragment must be constructed on the main thread.
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.enter();
        StackElementsView view;
        try {
            performCreateView(inflater, container, savedInstanceState);
            StackOverviewPeer stackOverviewFragmentPeer = getValue();
            view = (StackElementsView) inflater.inflate(2131624184, container, false);
            // The view gets the peer's items before any subscription starts. Each callback
            // subscribed below writes one field on the peer and then calls rebuildItems.
            view.getValue().setElements(stackOverviewFragmentPeer.items);
            // Saved stacks, tagged GET_SAVED_DOCUMENTS, go to StacksCallback, which also needs the
            // view for color and theme lookups when mapping items.
            stackOverviewFragmentPeer.fileStore.subscribe(ErrorUtils.wrap((com.google.common.util.concurrent.AsyncCallable) ((DocumentRepository2) stackOverviewFragmentPeer.documentPeer.service)::closeDocuments, "GET_SAVED_DOCUMENTS"),
                    new StacksCallback(stackOverviewFragmentPeer, view));
            // Documents to file go to DocsCallback, and the save-setting state goes to
            // SaveToDriveCallback2, which HomeDataCallback later reads.
            stackOverviewFragmentPeer.fileStore.subscribe(stackOverviewFragmentPeer.localDocumentStore.getTempDirectory(),
                    new DocsCallback(stackOverviewFragmentPeer));
            stackOverviewFragmentPeer.fileStore.subscribe(stackOverviewFragmentPeer.deletePeer.getSaveToDriveState(),
                    new SaveToDriveCallback2(stackOverviewFragmentPeer));
            FileStore2 fileStore2 = stackOverviewFragmentPeer.fileStore;
            RatingPrompter ratingPrompter = stackOverviewFragmentPeer.reviewFlow;
            // Each prompt subscription chains the owner's getDirectory through ImportStepFunction
            // on that owner's executor, with a PromptFunctions or DataFunctions constant. It
            // delivers a Boolean to a callback that sets or clears one optional stack element on
            // the peer.
            fileStore2.subscribe(ErrorUtils.transformAsync(((LocalDocumentStore) ratingPrompter.documents).getDirectory(),
                    new ImportStepFunction(ratingPrompter, 13, null), PromptFunctions.RATING_PROMPT,
                    (Executor) ratingPrompter.executor), new RatingPromptCallback(stackOverviewFragmentPeer));
            FileStore2 fileStore3 = stackOverviewFragmentPeer.fileStore;
            IntroductionController introductionController = stackOverviewFragmentPeer.introductionController;
            fileStore3.subscribe(ErrorUtils.transformAsync(((LocalDocumentStore) introductionController.pages).getDirectory(),
                    new ImportStepFunction(introductionController, 5, null), DataFunctions.INTRODUCTION_PROMPT,
                    (Executor) introductionController.navigator), new SecondRatingPromptCallback(stackOverviewFragmentPeer));
            FileStore2 fileStore22 = stackOverviewFragmentPeer.fileStore;
            SurveyDataSource surveyDataSource = stackOverviewFragmentPeer.pageRenderer;
            // When the survey source is disabled, a fixed SurveyConstants.DEFAULT_VALUE is
            // subscribed instead, so SurveyPromptCallback still gets a value without reading the
            // store.
            fileStore22.subscribe(!surveyDataSource.enabled
                            ? ErrorUtils.create(SurveyConstants.DEFAULT_VALUE, "SURVEY_DATA_SOURCE")
                            : ErrorUtils.transformAsync(surveyDataSource.store.getDirectory(),
                                    new ImportStepFunction(surveyDataSource, 8), DataFunctions.SURVEY_PROMPT,
                                    surveyDataSource.executor),
                    new SurveyPromptCallback(stackOverviewFragmentPeer));
            FileStore2 fileStore23 = stackOverviewFragmentPeer.fileStore;
            Pipeline pipeline = stackOverviewFragmentPeer.pipeline;
            Object source = pipeline.source;
            // Home data goes to HomeDataCallback, which refreshes the pipeline's store under this
            // same HOME_UI_DATA_SERVICE key after each delivery.
            fileStore23.subscribe(ErrorUtils.create(new TaskScopeProvider(pipeline, 6, null, null), "HOME_UI_DATA_SERVICE"),
                    new HomeDataCallback(stackOverviewFragmentPeer));
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSpan();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.enter();
        try {
            // Only the deprecated Activity overload; peer creation happens in the Context
            // overload.
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.enter();
        try {
            Throwables.checkContext(getHostContext());
            StackOverviewPeer stackOverviewFragmentPeer = getValue();
            // Each event type gets a StackFragmentEventHandler bound to the peer, with a different
            // integer for each type. The handlers are registered before performViewCreated runs.
            EventBus.addListener(this, StoreComponent.class, new StackFragmentEventHandler(stackOverviewFragmentPeer, 2));
            EventBus.addListener(this, HideAnimationEvent.class, new StackFragmentEventHandler(stackOverviewFragmentPeer, 3));
            EventBus.addListener(this, DismissEvent.class, new StackFragmentEventHandler(stackOverviewFragmentPeer, 4));
            EventBus.addListener(this, PlaceholderEvent.class, new StackFragmentEventHandler(stackOverviewFragmentPeer, 5));
            EventBus.addListener(this, PromptActionEvent.class, new StackFragmentEventHandler(stackOverviewFragmentPeer, 6));
            EventBus.addListener(this, DismissPromptEvent.class, new StackFragmentEventHandler(stackOverviewFragmentPeer, 7));
            performViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.enter();
        LayoutInflater baseLayoutInflater;
        try {
            // The base inflater's context is wrapped twice: first by the component manager for
            // this fragment, then in a LocalizedContext built with this fragment.
            LayoutInflater inflater = LayoutInflater.from(ComponentManager.wrapContext(getBaseLayoutInflater(), this));
            baseLayoutInflater = LayoutInflater.from(new LocalizedContext(this, inflater));
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSpan();
        return baseLayoutInflater;
    }

    @Override
    public final StackOverviewPeer getValue() {
        // Throws before onAttach has created the peer and after onDestroy has set destroyed, so
        // callers reach the peer only in between.
        StackOverviewPeer result = this.peer;
        if (result == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return result;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.enter();
        try {
            // Because destroyed is never reset, a destroyed instance cannot be attached again; a
            // new fragment instance is required.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);
            // The peer is built only when none exists, so an attach with the peer already set
            // skips construction and keeps its state.
            if (peer == null) {
                Object send;

                try {
                    // A ClassCastException from generatedComponent is turned into an
                    // IllegalStateException about the missing entry point.
                    send = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                AccountProcessor accountProcessor = ((ComponentEntryPoint) send).appComponent.accountProcessor();
                FlagManager flagManager = ((ComponentEntryPoint) send).flagManager();
                AnalyticsLogger analyticsLogger = ((ComponentEntryPoint) send).accountComponent.analyticsLogger();
                IntroductionController introductionController = ((ComponentEntryPoint) send).introductionController();
                Fragment instance = ((ComponentEntryPoint) send).fragment;
                // The component's fragment must be this class; any other wrapper type stops
                // injection with an error naming both types.
                if (!(instance instanceof StackOverviewFragment)) {
                    throw new IllegalStateException(
                            "Attempt to inject a Fragment wrapper of type " + StackOverviewPeer.class.toString() + ", but the wrapper available is of type: " + String.valueOf(instance.getClass()) + ". Does your peer's @Inject constructor reference the wrong wrapper class?"
                    );
                }

                StackOverviewFragment fragment = (StackOverviewFragment) instance;
                Validation.checkNotNull(fragment);
                FuturesMixin futureDownloader = (FuturesMixin) ((ComponentEntryPoint) send).futureDownloaderProvider.get();
                Pipeline pipeline = (Pipeline) ((ComponentEntryPoint) send).activityComponent.pipelineProvider.get();
                RatingPrompter ratingPrompter = ((ComponentEntryPoint) send).ratingPrompter();
                AccountProcessor accountProcessor2 = ((ComponentEntryPoint) send).appComponent.accountProcessor();

                // All dependencies come from the component entry point. Two flag values are read
                // once here: a boolean passed into SurveyDataSource and a string passed to the
                // peer. The peer keeps the values read at this moment.
                StackOverviewPeer stackOverviewFragmentPeer = new StackOverviewPeer(accountProcessor, flagManager,
                        analyticsLogger, introductionController, fragment,
                        futureDownloader, pipeline, ratingPrompter, OptionalValue.of(new TaskFunction(accountProcessor2, 16)),
                        ((ComponentEntryPoint) send).appComponent.stackActions(),
                        (FileStore2) ((ComponentEntryPoint) send).fileStoreProvider.get(),
                        ((ComponentEntryPoint) send).documentActions(),
                        (LocalDocumentStore) ((ComponentEntryPoint) send).appComponent.documentStoreProvider.get(),
                        new SurveyDataSource(
                                ((ComponentEntryPoint) send).accountComponent.errorUtils(),
                                (Executor) ((ComponentEntryPoint) send).accountComponent.executorProvider.get(),
                                (StoreHolder) ((ComponentEntryPoint) send).accountComponent.storeHolderProvider.get(),
                                (LocalDocumentStore) ((ComponentEntryPoint) send).appComponent.documentStoreProvider.get(),
                                (AnalyticsLogger) ((ComponentEntryPoint) send).appComponent.eventLoggerProvider.get(),
                                ((FlagReader) ((DelegateProvider) ((ComponentEntryPoint) send).accountComponent.flagHolder().provider).get())
                                        .getFlag("paperwork_android.device 45357396").booleanValue(),
                                null
                        ),
                        ((FlagReader) ((DelegateProvider) ((ComponentEntryPoint) send).accountComponent.flagHolder().provider).get())
                                .getFlag("paperwork_android.device 45357397").stringValue(),
                        (AppHelper) ((ComponentEntryPoint) send).appComponent.interactionHelperProvider.get(),
                        null,
                        null,
                        null,
                        null
                );
                this.peer = stackOverviewFragmentPeer;
                // Links the base fragment lifecycle to this fragment's own lifecycleRegistry,
                // which getLifecycle returns, through a TracedFragmentLifecycle observer using the
                // fragment tracer.
                LifecycleRegistry superLifecycle = this.fragmentLifecycle;

                FragmentTracer tracer = this.tracer;
                LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
                superLifecycle.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
            }
            // The parent's trace is adopted only when this fragment has none yet, so a trace
            // already set is kept.
            Fragment parent = parentFragment;
            if (parent instanceof TraceableFragment) {
                FragmentTracer tracer2 = this.tracer;
                if (tracer2.trace == null) {
                    tracer2.setTrace(((TraceableFragment) parent).getTrace(), true);
                }
            }
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        tracer.enter();
        try {
            performCreate(bundle);
            StackOverviewPeer stackOverviewFragmentPeer = getValue();
            // The peer's two futures callbacks are registered on each onCreate, before any view
            // exists.
            stackOverviewFragmentPeer.futuresMixin.registerCallback(stackOverviewFragmentPeer.infoCallback);
            stackOverviewFragmentPeer.futuresMixin.registerCallback(stackOverviewFragmentPeer.snackbarCallback);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onDestroy() {
        // destroyed is set only after performDestroy returns, so if performDestroy throws,
        // getValue still hands out the peer.
        TraceScope traceScope = this.tracer.enterScope();
        try {
            performDestroy();
            destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Throwables.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Context getHostContext() {
        // Returns null while there is no host. The wrapper is built from the first non-null host
        // context and reused afterwards.
        if (super.getHostContext() == null) {
            return null;
        }
        if (this.context == null) {
            LocalizedContext context1 = new LocalizedContext(this, super.getHostContext());
            this.context = context1;
        }
        return this.context;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.forFragment(this);
    }

    @Override
    public final TraceContextRef getTrace() {
        return this.tracer.trace;
    }

    @Override
    public final Locale getLocale() {
        // The locale is resolved by LocaleResolver on each call.
        return LocaleResolver.getLocale(this);
    }

    @Override
    public final void setTrace(TraceContextRef traceContextRef, boolean z) {
        this.tracer.setTrace(traceContextRef, z);
    }

    /**
     * Created together with the fragment instance; onAttach links it to the base lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

}
