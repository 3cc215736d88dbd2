/*
 * Fragment that shows a stack's selected stacks and its organizations, keyed by the stack id held
 * in its injected peer state. The peer is built on the first onAttach and returned by getValue,
 * which the view setup uses, so onAttach must come before onCreateView and onViewCreated. Most
 * lifecycle overrides run inside a trace on the fragment tracer and end it on both normal and
 * failing paths. onDestroy sets the attached flag; after that, getValue throws and any further
 * onAttach is refused.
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
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.stacks.detail.OrganizationsView;
import com.google.area120.paperwork.android.stacks.detail.SelectedStacksView;

import java.util.Locale;

public final class StackDetailFragment extends PeerInjectedFragment implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Registry returned by getLifecycle and handed to the TracedFragmentLifecycle observer in
     * onAttach.
     */
    private final LifecycleRegistry lifecycleCallbacks;
    /**
     * Created once in onAttach(Context); null until then.
     */
    private StackDetailPeerState peer;
    /**
     * Localized wrapper around the base context, built lazily by getContext.
     */
    private Context context;
    /**
     * Set only by onDestroy; once true, getValue and onAttach(Context) throw.
     */
    private boolean attached;
    
    @Deprecated
    public StackDetailFragment() {
        this.lifecycleCallbacks = new LifecycleRegistry(this);
        ThreadChecks.ensureMainThread();
    }
    
    @Override public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // startTrace opens the trace that Tracing.end closes below. The catch ends it too and
        // rethrows the original error, attaching any failure from ending the trace as suppressed.
        this.tracer.startTrace();
        final View inflate;
        try {
            // The base view setup runs before the peer is read or the layout is inflated.
            this.superOnCreateView(layoutInflater, viewGroup, bundle);
            final StackDetailPeerState peerState = this.getValue();
            // Inflated with attachToRoot false; the fragment returns the view and its container
            // adds it.
            inflate = layoutInflater.inflate(2131624180, viewGroup, false);
            final TextView emptyText = (TextView) inflate.findViewById(2131427693);
            // Clicks on the empty-state text go to a listener the coordinator builds from an
            // action id and a payload holding the stack id.
            emptyText.setOnClickListener(peerState.coordinator.createClickListener(2131427626, EventPayload.of(peerState.stackId).build(), "Click edit stacks"));
            final SelectedStacksView selected_stacks_view = (SelectedStacksView) inflate.findViewById(2131428229);
            // Both subscriptions load by the same stack id through the peer's resources; the
            // selected-stacks callback also receives the empty-state text view.
            peerState.resources.subscribe(peerState.userProvider.loadSelectedStacks(peerState.stackId), new StackDetailSelectedCallback(selected_stacks_view, emptyText));
            final OrganizationsView organizationsView = (OrganizationsView) inflate.findViewById(2131428049);
            peerState.resources.subscribe(peerState.eventBus.loadOrganizations(peerState.stackId), new StackDetailOrganizationsCallback(inflate, organizationsView));
            if (inflate == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        }
        catch (Throwable t) {
            try {
                Tracing.end();
            }
            catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        Tracing.end();
        return inflate;
    }
    
    @Override public final void onAttach(final Activity activity) {
        this.tracer.startTrace();
        try {
            super.onAttach(activity);
        }
        catch (Throwable t) {
            try {
                Tracing.end();
            }
            catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        Tracing.end();
    }
    
    @Override public final void onViewCreated(final View view, final Bundle bundle) {
        this.tracer.startTrace();
        try {
            ContextChecks.check(this.getContext());
            final Class<SelectedStackEvent> clazz = SelectedStackEvent.class;
            final StackDetailPeerState peerState = this.getValue();
            // The SelectedStackEvent listener is registered before the base onViewCreated runs.
            EventBus.listen(this, clazz, new ActionHandler(peerState, 18));
            this.superOnViewCreated(view, bundle);
        }
        catch (Throwable t) {
            try {
                Tracing.end();
            }
            catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        Tracing.end();
    }
    
    /**
     * Valid only between the first onAttach(Context) and onDestroy: throws IllegalStateException
     * before the peer exists and after the attached flag is set.
     */
    @Override public final StackDetailPeerState getValue() {
        if(this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if(this.attached) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }
    
    @Override public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.tracer.startTrace();
        final LayoutInflater inflater;
        try {
            // The inflater is built over the component manager's wrapper of the host context, then
            // wrapped again in a LocalizedContext, so inflated views see that context.
            inflater = LayoutInflater.from(new LocalizedContext(this, LayoutInflater.from(ComponentManager.createContextWrapper(this.getHostContext(), this))));
        }
        catch (Throwable t) {
            try {
                Tracing.end();
            }
            catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        Tracing.end();
        return inflater;
    }
    
    @Override public final void onAttach(final Context context) {
        this.tracer.startTrace();
        try {
            // Refuses to reattach an instance that has been destroyed, since onDestroy sets this
            // flag.
            if(this.attached) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Injection runs only when no peer exists, so repeated onAttach calls before destroy
            // reuse the first peer.
            if(this.peer == null) {
                final Object injected;
                try {
                    injected = this.inject();
                }
                catch(ClassCastException ex) {
                    // A ClassCastException from inject becomes an IllegalStateException about the
                    // missing entry point, with the original kept as the cause.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
                }
                final ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) injected;
                final FlagManager flags = componentEntryPoint.getFlagManager();
                final String stackId = componentEntryPoint.getStackId();
                final Fragment hostFragment = componentEntryPoint.fragment;
                // The entry point's fragment must be a StackDetailFragment; any other type fails
                // with a message naming both classes.
                if(!(hostFragment instanceof StackDetailFragment)) {
                    final String string = StackDetailPeerState.class.toString();
                    final String value = String.valueOf(hostFragment.getClass());
                    throw new IllegalStateException(new StringBuilder(string.length() + 158 + String.valueOf(value).length()).append("Attempt to inject a Fragment wrapper of type ").append(string).append(", but the wrapper available is of type: ").append(value).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
                }
                final StackDetailFragment stackDetailFragment = (StackDetailFragment)hostFragment;
                Validation.checkNotNull(stackDetailFragment);
                // The peer gets the flag manager, stack id, host fragment and stack service, plus
                // a LocalDocumentStore and a FileStore2 taken from their providers at this point;
                // the last three arguments are null.
                this.peer = new StackDetailPeerState(flags, stackId, stackDetailFragment, componentEntryPoint.getStackService(), (LocalDocumentStore)componentEntryPoint.component.localDocumentStoreProvider.get(), (FileStore2)componentEntryPoint.fileStoreProvider.get(), null, null, null);
                // Added only when the peer is created, so the observer is registered once per
                // instance.
                this.lifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
            }
            final Fragment hostFragment2 = this.hostFragment;
            if(hostFragment2 instanceof TraceableFragment) {
                final FragmentTracer tracer = this.tracer;
                // Adopts the host fragment's trace context only when this tracer has no root yet,
                // so a root set earlier through setRootView is kept.
                if(tracer.rootRef == null) {
                    tracer.setTrace(((TraceableFragment)hostFragment2).getTraceContext(), true);
                }
            }
        }
        catch (Throwable t) {
            try {
                Tracing.end();
            }
            catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        Tracing.end();
    }
    
    @Override public final void onDestroy() {
        // Uses a trace scope instead of startTrace, and closes it on both paths.
        final TraceScope scope = this.tracer.openScope();
        try {
            this.superOnDestroy();
            // Set only after the base onDestroy succeeds; if that call throws, the flag stays
            // false.
            this.attached = true;
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }
    
    @Override public final Locale getLocale() {
        return LocaleResolver.getLocale(this);
    }
    
    @Override public final LifecycleRegistry getLifecycle() {
        return this.lifecycleCallbacks;
    }
    
    @Override public final Context getContext() {
        // Returns null while the fragment has no base context, such as before attach.
        if(super.getContext() == null) {
            return null;
        }
        // The wrapper is created on the first call that finds a base context and is reused on
        // later calls.
        if(this.context == null) {
            this.context = new LocalizedContext(this, super.getContext());
        }
        return this.context;
    }
    
    @Override protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }
    
    @Override public final TraceContextRef getTraceContext() {
        // Null until a trace context is set through setRootView or adopted from the host fragment
        // in onAttach.
        return this.tracer.rootRef;
    }
    
    @Override public final void setRootView(final TraceContextRef traceContextRef, final boolean b) {
        this.tracer.setTrace(traceContextRef, b);
    }
}
