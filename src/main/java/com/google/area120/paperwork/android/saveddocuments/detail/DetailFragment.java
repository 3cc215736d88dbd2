/*
 * Shows one saved document's detail screen: a RecyclerView fed by DetailFragmentPeer's adapter,
 * file and metadata subscriptions that report to DetailCallback and MetadataCallback, a child
 * fragment for bottom content, and an options menu for share, save, delete, rename and add to
 * stack. onAttach(Context) assembles the peer once from the injected component. onCreate then
 * registers the peer's callback, back handler and observer, onCreateView builds the views and
 * subscriptions, and onViewCreated hooks four event types to the peer. getValue guards every
 * access to the peer, so these callbacks depend on onAttach having run first and onDestroy not
 * having finished. Callbacks run inside tracer scopes, and contexts and inflaters are wrapped in
 * LocalizedContext.
 */
package com.google.area120.paperwork.android.saveddocuments.detail;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.AccountProcessor;
import unnamed.ActionHandler;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentGenerated;
import unnamed.ComponentManager;
import unnamed.ContextChecks;
import unnamed.ContextWrapperProvider;
import unnamed.DeleteDocumentEvent;
import unnamed.DeleteDocumentsPeer;
import unnamed.DetailCallback;
import unnamed.DetailFragmentBase;
import unnamed.DetailFragmentPeer;
import unnamed.DividerDecoration;
import unnamed.DocumentPreviewClickedEvent;
import unnamed.ErrorUtils;
import unnamed.EventBus;
import unnamed.FileShareHelper;
import unnamed.FileStore2;
import unnamed.FlagManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTracer;
import unnamed.FunctionDispatcher;
import unnamed.FuturesMixin;
import unnamed.ItemModel;
import unnamed.ListenerHolder;
import unnamed.LocalDocumentStore;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.MenuClickListener;
import unnamed.MetadataCallback;
import unnamed.OptionalValue;
import unnamed.PermissionChecker;
import com.google.common.base.Preconditions;
import unnamed.ErrorUtils;
import unnamed.ServiceTask;
import unnamed.StoreHolder;
import unnamed.TagEvent;
import unnamed.ThreadChecks;
import unnamed.TraceContextRef;
import unnamed.TraceScope;
import unnamed.TraceableFragment;
import unnamed.Validation;
import unnamed.ValueSupplier;

public final class DetailFragment extends DetailFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Peer holding the adapter, stores, menu handlers and documentId; null until the first
     * onAttach(Context).
     */
    private DetailFragmentPeer peer;
    /**
     * Cached LocalizedContext around the base context, created lazily by getContext.
     */
    private Context wrappedContext;
    /**
     * Set only after superOnDestroy returns; from then on getValue throws and onAttach(Context)
     * rejects reuse of this instance.
     */
    private boolean destroyed;
    /**
     * Separate lifecycle fed by the TracedFragmentLifecycle observer added in onAttach(Context),
     * and returned by getFragmentLifecycle.
     */
    private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);

    @Deprecated
    public DetailFragment() {
        // No setup happens in the constructor; the peer is created in onAttach(Context).
        ThreadChecks.check();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enters the tracer; both the normal exit and the catch block call
        // PermissionChecker.endTrace, and an endTrace failure during an exception is suppressed
        // into it so the first cause is rethrown.
        this.tracer.enter();
        View view;
        try {
            superOnCreateView(inflater, container, savedInstanceState);
            DetailFragmentPeer peer2 = getValue();
            view = inflater.inflate(2131624008, container, false);
            RecyclerView view2 = (RecyclerView) view.findViewById(2131427838);
            view.getContext();
            // Orientation 1 with reverse layout off; the same view context serves the layout
            // manager, the divider decoration and the drawable lookup.
            view2.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
            view2.setAdapter(peer2.adapter);
            DividerDecoration decoration = new DividerDecoration(view.getContext());
            Drawable drawable = view.getContext().getDrawable(2131230944);
            // A missing divider drawable fails here with NullPointerException, before it is set on
            // the decoration.
            Preconditions.checkNotNull(drawable);
            decoration.divider = drawable;
            view2.addItemDecoration(decoration);
            // The file subscription is keyed by the peer's documentId and delivers to
            // DetailCallback; both subscriptions go through the peer's sheet store.
            peer2.sheet.subscribe(peer2.loader.getFile(peer2.documentId), new DetailCallback(peer2));
            FileStore2 storeHolder = peer2.sheet;
            FlagManager flagManager = peer2.labels;
            Object flags = flagManager.flags;
            // Metadata is loaded by a ServiceTask over the peer's labels FlagManager, wrapped by
            // ErrorUtils.create under the name DetailMetadataService, and delivered to
            // MetadataCallback.
            storeHolder.subscribe(ErrorUtils.create(new ServiceTask(flagManager, 3, null), "DetailMetadataService"), new MetadataCallback(peer2));
            FragmentManager fm = peer2.fragment.getChildFragmentManager();
            // When the child fragment manager already holds a fragment under this tag, as after it
            // restores saved state, nothing is added; otherwise mapper builds one for documentId
            // and it is added by tag.
            if (fm.findFragmentByTag("BOTTOM_CONTENT_FRAGMENT_TAG") == null) {
                Object fragment = peer2.mapper.apply(peer2.documentId);
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(2131427598, (Fragment) fragment, "BOTTOM_CONTENT_FRAGMENT_TAG");
                // commit schedules the transaction on the fragment manager rather than running it
                // immediately.
                transaction.commit();
            }
            peer2.getNoteFragment();
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                ErrorUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                ErrorUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Super runs first; then the menu resource is inflated and each item gets a
        // MenuClickListener bound to the peer, wrapped with a label by peer2.accessibility.
        super.onCreateOptionsMenu(menu, menuInflater);
        DetailFragmentPeer peer2 = getValue();
        menuInflater.inflate(2131755009, menu);
        // Only the share item gets a show-as-action setting here; the other four keep whatever the
        // menu resource declares.
        menu.findItem(2131428180).setOnMenuItemClickListener(peer2.accessibility.wrapMenuClickListener(new MenuClickListener(peer2, 7), "Click share document")).setShowAsAction(1);
        menu.findItem(2131428136).setOnMenuItemClickListener(peer2.accessibility.wrapMenuClickListener(new MenuClickListener(peer2, 8), "Click save to device"));
        menu.findItem(2131427583).setOnMenuItemClickListener(peer2.accessibility.wrapMenuClickListener(new MenuClickListener(peer2, 9), "Click delete document"));
        menu.findItem(2131428113).setOnMenuItemClickListener(peer2.accessibility.wrapMenuClickListener(new MenuClickListener(peer2, 10), "Click rename document"));
        menu.findItem(2131427428).setOnMenuItemClickListener(peer2.accessibility.wrapMenuClickListener(new MenuClickListener(peer2, 11), "Click add to stack"));
    }

    @Override
    public final void onStart() {
        // Uses a start scope from the tracer, closed on both exits, with a close failure
        // suppressed into the thrown exception.
        TraceScope traceScope = this.tracer.startScope();
        try {
            superOnStart();
            DetailFragmentPeer peer2 = getValue();
            // A screen view is logged with code 15 and the peer fragment's simple class name on
            // every start, so it repeats each time the fragment is started again.
            peer2.preferences.logScreenView(15, peer2.fragment.getClass().getSimpleName());
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                ErrorUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracer.enter();
        try {
            // Checks the context returned by getContext, which is the LocalizedContext wrapper
            // while attached, before any handler is registered.
            ContextChecks.check(getContext());
            Class<DocumentPreviewClickedEvent> eventType = DocumentPreviewClickedEvent.class;
            DetailFragmentPeer peer2 = getValue();
            // Four event types are registered against this fragment, each with an ActionHandler
            // bound to the peer, and all before superOnViewCreated runs.
            EventBus.register(this, eventType, new ActionHandler(peer2, 14));
            EventBus.register(this, TagEvent.class, new ActionHandler(peer2, 15));
            EventBus.register(this, DeleteDocumentEvent.class, new ActionHandler(peer2, 16));
            EventBus.register(this, ItemModel.class, new ActionHandler(peer2, 17));
            superOnViewCreated(view, savedInstanceState);
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                ErrorUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.enter();
        LayoutInflater result;
        try {
            // Two layers: the component manager's context wrapper first, then LocalizedContext
            // around it, so inflated views see both.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.createContextWrapper(superOnGetLayoutInflater(), this));
            result = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                ErrorUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
        return result;
    }

    @Override
    public final DetailFragmentPeer getValue() {
        // Valid only between the first onAttach(Context) and the end of onDestroy; both other
        // cases throw IllegalStateException.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.enter();
        try {
            // A destroyed instance cannot be attached again; a new fragment instance has to be
            // created instead.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // This guard keeps the peer and the lifecycle observer from being built twice if
            // attach runs again before destroy.
            if (this.peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                ComponentEntryPoint entryPoint = (ComponentEntryPoint) component;
                // The peer gets this account processor directly, and also a FunctionDispatcher
                // built over another accountProcessor() result with the argument 9.
                AccountProcessor accountProcessor = entryPoint.activityComponent.accountProcessor();
                FlagManager flagManager = entryPoint.flagManager();
                AnalyticsLogger analyticsLogger = entryPoint.appComponent.analyticsLogger();
                AccountProcessor accountProcessor2 = entryPoint.activityComponent.accountProcessor();
                FunctionDispatcher functionDispatcher = new FunctionDispatcher(accountProcessor2, 9);
                ErrorUtils serviceInvoker = entryPoint.appComponent.serviceInvoker();
                StoreHolder storeHolder = (StoreHolder) entryPoint.appComponent.storeHolderProvider.get();
                ListenerHolder listenerHolder = (ListenerHolder) entryPoint.activityComponent.listenerHolderProvider.get();
                // This FlagManager is assembled from the service invoker, store holder and
                // listener holder, and is passed to the peer separately from the flagManager taken
                // from the entry point.
                FlagManager sharedFlagManager = new FlagManager(serviceInvoker, storeHolder, listenerHolder, null);
                FileShareHelper fileShareHelper = entryPoint.fileShareHelper();
                String accountName = entryPoint.accountName();
                OptionalValue.check(true);
                Fragment wrapperParamOwner = entryPoint.wrapper;
                // The component's wrapper fragment must be this class; any other type fails here
                // before the peer is constructed.
                if (!(wrapperParamOwner instanceof DetailFragment)) {
                    String valueOf = String.valueOf(DetailFragmentPeer.class);
                    String valueOf2 = String.valueOf(wrapperParamOwner.getClass());
                    throw new IllegalStateException(new StringBuilder(valueOf.length() + 158 + String.valueOf(valueOf2).length()).append("Attempt to inject a Fragment wrapper of type ").append(valueOf).append(", but the wrapper available is of type: ").append(valueOf2).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
                }
                DetailFragment wrapper = (DetailFragment) wrapperParamOwner;
                Validation.verify(wrapper);
                // The remaining collaborators come from providers on the entry point and its
                // activity component, and all are handed to the peer constructor in one call.
                FuturesMixin futuresMixin = (FuturesMixin) entryPoint.futuresMixinProvider.get();
                DeleteDocumentsPeer deleteDocumentsPeer = entryPoint.deleteDocumentsPeer();
                LocalDocumentStore documentStore = (LocalDocumentStore) entryPoint.activityComponent.documentStoreProvider.get();
                FileStore2 fileStore = (FileStore2) entryPoint.fileStoreProvider.get();
                AppHelper appHelper = (AppHelper) entryPoint.activityComponent.appHelperProvider.get();
                this.peer = new DetailFragmentPeer(accountProcessor, flagManager, analyticsLogger, functionDispatcher, sharedFlagManager, fileShareHelper, accountName, wrapper, futuresMixin, deleteDocumentsPeer, documentStore, fileStore, appHelper, null, null, null);
                LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
                FragmentTracer fragmentTracer = this.tracer;
                LifecycleRegistry lifecycle = this.fragmentLifecycle;
                // Links the base lifecycleRegistry to fragmentLifecycle through the tracer; added
                // only once, together with the peer.
                lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycle));
            }
            // Inherit the parent fragment's trace context if none is set yet.
            Fragment fragment = this.parentFragment;
            if (fragment instanceof TraceableFragment) {
                FragmentTracer fragmentTracer2 = this.tracer;
                // Only a missing trace context is filled in from the parent; one already set on
                // this tracer is kept.
                if (fragmentTracer2.traceContext == null) {
                    fragmentTracer2.setTraceContext(((TraceableFragment) fragment).getTraceContext(), true);
                }
            }
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                ErrorUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.tracer.enter();
        try {
            // onAttach(Context) runs before onCreate in the fragment lifecycle, so getValue has a
            // peer here.
            superOnCreate(savedInstanceState);
            DetailFragmentPeer peer2 = getValue();
            // register returns the FuturesMixin to which the back handler and the observer are
            // then added, so these three registrations happen in this order on each create.
            FuturesMixin futuresMixin = peer2.presenter.register(peer2.callback);
            futuresMixin.register(peer2.backHandler);
            futuresMixin.register(peer2.observer);
        } catch (Throwable th) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable th2) {
                ErrorUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void onDestroy() {
        // Uses a destroy scope from the tracer, closed on both exits, with a close failure
        // suppressed into the thrown exception.
        TraceScope traceScope = this.tracer.destroyScope();
        try {
            superOnDestroy();
            // Set after superOnDestroy, so code run during the super destroy can still call
            // getValue; if super throws, destroyed stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                ErrorUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, without creating the wrapper.
        if (super.getContext() == null) {
            return null;
        }
        if (this.wrappedContext == null) {
            // Built on the first call with a base context and reused on every later call.
            this.wrappedContext = new LocalizedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final LifecycleRegistry getFragmentLifecycle() {
        return this.fragmentLifecycle;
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
        // Resolved on every call; nothing is cached here.
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceContext(TraceContextRef traceContext, boolean belongsToFragment) {
        // Delegates to the tracer; onAttach(Context) uses the tracer's own setter with
        // belongsToFragment true when inheriting from the parent.
        this.tracer.setTraceContext(traceContext, belongsToFragment);
    }
}
