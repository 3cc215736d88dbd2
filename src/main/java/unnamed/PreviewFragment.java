/*
 * Fragment that shows the page preview: a zoom view wrapping a vertical RecyclerView, driven by
 * the adapter of a PageZoomController peer. onAttach(Context) builds the peer once from the
 * component entry point, and getValue hands it out. getValue refuses calls before the peer exists
 * or after j() marks the fragment destroyed. Each lifecycle callback opens a trace with
 * fragmentTracer, runs its body, and ends the trace on both normal return and exception. A failure
 * while ending the trace is attached to the original throwable. getContext and onGetLayoutInflater
 * both wrap contexts in LocalizedContext.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.viewer.widget.ZoomView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class PreviewFragment extends FragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    private PageZoomController peer;
    /**
     * Returned by getLifecycle instead of the inherited lifecycle; it is created with this
     * fragment as its owner.
     */
    private final LifecycleRegistry lifecycleTracer;
    /**
     * Cached on the first getContext call and reused afterwards.
     */
    private Context wrappedContext;
    /**
     * Set by j() and checked by getValue and onAttach(Context), which reject use after destruction
     * and reattachment.
     */
    private boolean destroyed;

    @Deprecated
    public PreviewFragment() {
        this.lifecycleTracer = new LifecycleRegistry(this);
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragmentTracer.traceCallback();
        View view;
        try {
            this.aN(layoutInflater, viewGroup, bundle);
            // Throws IllegalStateException if onAttach has not created the peer yet.
            PageZoomController pageZoomController = this.getValue();
            view = layoutInflater.inflate(2131624200, viewGroup, false);
            ZoomView zoomView = (ZoomView) view.findViewById(2131428365);
            zoomView.o = 0;
            zoomView.n = 1;
            zoomView.r = 1;
            zoomView.q = 1;
            zoomView.p = 1;
            zoomView.s = true;

            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131428364);
            Context context = view.getContext();
            // Orientation 1 is vertical and the layout is not reversed, so pages stack from top to
            // bottom.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));

            recyclerView.setAdapter(pageZoomController.adapter);
            AppHelper appHelper = pageZoomController.zoomHandler;
            TouchCallback touchCallback = new TouchCallback(pageZoomController, 4);
            // The touch callback is wrapped with the peer's AppHelper before it is installed on
            // the list.
            recyclerView.setOnTouchListener(new TracedTouchListener(appHelper, touchCallback));
        } catch (Throwable throwable) {
            // The trace is still ended on failure. An error from ending it is added as suppressed,
            // so the original throwable is the one rethrown.
            try {
                PermissionChecker.endTrace();
            } catch (Throwable throwable2) {
                TooltipHelper.addSuppressedSafely(throwable, throwable2);
            }
            throw throwable;
        }
        // Reached only when the body succeeded, so each path ends the trace exactly once.
        PermissionChecker.endTrace();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.fragmentTracer.traceCallback();
        try {
            super.onAttach(activity);
        } catch (Throwable throwable) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable throwable2) {
                TooltipHelper.addSuppressedSafely(throwable, throwable2);
            }
            throw throwable;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.fragmentTracer.traceCallback();
        LayoutInflater localizedInflater;
        try {
            // The inflater is built over the component's inflater context wrapper. A
            // LocalizedContext built from that inflater then supplies the inflater that is
            // returned.
            LayoutInflater layoutInflater = LayoutInflater.from(ComponentManager.createInflaterContextWrapper(this.aw(), this));
            LocalizedContext localizedContext = new LocalizedContext(this, layoutInflater);
            localizedInflater = LayoutInflater.from(localizedContext);
        } catch (Throwable throwable) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable throwable2) {
                TooltipHelper.addSuppressedSafely(throwable, throwable2);
            }
            throw throwable;
        }
        PermissionChecker.endTrace();
        return localizedInflater;
    }

    @Override
    public final PageZoomController getValue() {
        PageZoomController peerFragmentBase = this.peer;
        // A null peer means onAttach(Context) has not run yet, and destroyed means j() already
        // ran; both cases throw.
        if (peerFragmentBase == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peerFragmentBase;
    }

    @Override
    public final void onAttach(Context context) {
        this.fragmentTracer.traceCallback();
        try {
            // Once destroyed, the same instance cannot be attached again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and its lifecycle observer are created on the first attach only; later
            // attaches keep them.
            if (peer == null) {
                Object entryPoint;
                try {
                    // A ClassCastException while obtaining the component is rethrown as
                    // IllegalStateException with the original as its cause.
                    entryPoint = this.generatedComponent();
                } catch (ClassCastException classCastException) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
                }
                Fragment fragment = ((ComponentEntryPoint) entryPoint).fragment;
                // The entry point's fragment must be a PreviewFragment to be passed to
                // PageZoomController; any other type fails here with its class named.
                if (!(fragment instanceof PreviewFragment)) {
                    String s = PageZoomController.class.toString();
                    String s2 = String.valueOf(fragment.getClass());
                    throw new IllegalStateException("Attempt to inject a Fragment wrapper of type " + s + ", but the wrapper available is of type: " + s2 + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
                }
                PreviewFragment previewFragment = (PreviewFragment) fragment;
                Validation.checkNotNull(previewFragment);
                // The image request manager and the AppHelper come from the entry point's
                // providers, completing the controller's three dependencies.
                RequestManager imageRequests = (RequestManager) ((ComponentEntryPoint) entryPoint).imageRequestsProvider.get();
                AppHelper appHelper = (AppHelper) ((ComponentEntryPoint) entryPoint).parentComponent.appHelperProvider.get();

                this.peer = new PageZoomController(previewFragment, imageRequests, appHelper);
                // Registers a TracedFragmentLifecycle that links fragmentTracer with
                // lifecycleTracer on this.ac.
                this.ac.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, this.lifecycleTracer));
            }
            Fragment parentFragment = getParentFragment();
            // The parent's trace reference is taken only when this fragment has none yet, so an
            // existing reference is never overwritten.
            if (parentFragment instanceof TraceableFragment) {
                FragmentTracer tracer = this.fragmentTracer;
                if (tracer.traceReference == null) {
                    tracer.setTraceReference(((TraceableFragment) parentFragment).getAccount(), true);
                }
            }
        } catch (Throwable throwable) {
            try {
                PermissionChecker.endTrace();
            } catch (Throwable throwable2) {
                TooltipHelper.addSuppressedSafely(throwable, throwable2);
            }
            throw throwable;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void j() {
        TraceScope traceScope = this.fragmentTracer.traceDestroy();
        try {
            // destroyed is set only after q() returns. If q() throws, the flag stays false and the
            // trace scope is still closed.
            this.q();
            this.destroyed = true;
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                TooltipHelper.addSuppressedSafely(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // super.getContext() here is FragmentBase's wrapper, so the cached LocalizedContext wraps
        // the component context. It returns null while the fragment is unattached.
        if (super.getContext() == null) {
            return null;
        }
        if (wrappedContext == null) {
            wrappedContext = new LocalizedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleTracer;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getAccount() {
        return fragmentTracer.traceReference;
    }

    @Override
    public final Locale getLocale() {
        // Resolved through LocaleResolver on every call, not cached.
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setAccount(TraceContextRef traceContextRef, boolean z) {
        // Both the reference and the flag go straight to fragmentTracer, the same tracer that
        // getAccount reads.
        fragmentTracer.setTraceReference(traceContextRef, z);
    }
}
