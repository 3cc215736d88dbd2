/*
 * Hosts the color-enhancement controls as a fragment whose logic lives in a CropViewBinder peer.
 * On the first attach, onAttach builds that peer from the dependency component. onCreateView
 * inflates the controls layout and lets the peer bind its buttons, and onStart logs a screen view
 * through the peer. Each lifecycle override opens a trace section and ends it on both the normal
 * and the failing path. After onDestroy, the destroyed flag makes reattaching and peer() throw.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleRegistry;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class ColorEnhanceControlsFragment extends InjectableFragment4
        implements HasPeer<CropViewBinder>, ComponentGenerated, HasLocale, TraceableFragment {

    // FragmentPeer lifecycle.
    private CropViewBinder peer;
    /**
     * Localized wrapper of the base context, created on the first getContext call and reused after
     * that.
     */
    private Context context;
    /**
     * Set only after onDestroyInternal returns normally; once it is true, onAttach and peer()
     * throw.
     */
    private boolean destroyed;

    /**
     * Returned by getLifecycle and handed, with the tracer, to the TracedFragmentLifecycle
     * observer that onAttach registers.
     */
    private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);

    @Deprecated
    public ColorEnhanceControlsFragment() {
        ThreadChecks.ensureInit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.ensureTracing();
        View view;
        try {
            // The inherited hook runs first. peer() below throws if onAttach has not created the
            // peer yet.
            onCreateViewInternal(inflater, container, savedInstanceState);
            CropViewBinder binder = peer();
            view = inflater.inflate(R.layout.fragment_color_enhance_controls, container, false);
            // The view is inflated without attaching it to container, as onCreateView requires;
            // the platform adds the returned view itself.
            binder.bindButtons(view);
        } catch (Throwable e) {
            // On failure the trace section is still ended. An error thrown while ending it is
            // added as suppressed, so the original throwable is the one rethrown.
            try {
                Tracing.endSection();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSection();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.ensureTracing();
        try {
            // The Activity overload only traces the superclass call; peer creation happens in the
            // Context overload.
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void onStart() {
        // onStart uses a closeable trace scope instead of begin and end sections, and closes it on
        // both paths.
        TraceScope trace = tracer.startTrace();
        try {
            onStartInternal();
            // The peer's feedbackHandler is cast to AnalyticsLogger and logs code 6 with the
            // simple class name of the host.
            CropViewBinder binder = peer();
            ((AnalyticsLogger) binder.feedbackHandler).logScreenView(
                    6,
                    binder.host.getClass().getSimpleName());
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.ensureTracing();
        LayoutInflater inflater;
        try {
            // The inflater chains two wrappers: the activity context is first wrapped with this
            // fragment's component and then localized. Views inflated from it see both layers
            // through their context.
            LayoutInflater componentInflater =
                    LayoutInflater.from(ComponentManager.wrapContext(getActivityContext(), this));
            inflater = LayoutInflater.from(new LocalizedContext(this, componentInflater));
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSection();
        return inflater;
    }

    @Override
    public final CropViewBinder peer() {
        // Throws instead of returning null, because the peer may not be used before the first
        // onAttach or after onDestroy.
        CropViewBinder peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }

        return peer;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.ensureTracing();
        try {
            // Checked before super.onAttach, so a destroyed fragment throws without being attached
            // again.
            if (this.destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);

            // The peer is built only on the first attach; a later attach keeps the same peer.
            if (peer == null) {
                Object entryPoint;
                try {
                    // A ClassCastException from the component lookup means the component lacks
                    // this entry point. It is rethrown as IllegalStateException with that cause.
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                AnalyticsLogger analyticsLogger = ((ComponentEntryPoint) entryPoint).sharedComponent.analyticsLogger();
                Fragment hostFragment = ((ComponentEntryPoint) entryPoint).hostFragment;
                // The component's fragment must be of this type. Otherwise the message names the
                // expected peer type and the actual fragment class.
                if (!(hostFragment instanceof ColorEnhanceControlsFragment)) {
                    String peerType = CropViewBinder.class.toString();
                    String wrapperType = String.valueOf(hostFragment.getClass());
                    // 158 is the combined length of the three fixed message parts: 45, 40 and 73
                    // characters.
                    int capacity = peerType.length() + 158 + String.valueOf(wrapperType).length();
                    String message = new StringBuilder(capacity)
                            .append("Attempt to inject a Fragment wrapper of type ").append(peerType)
                            .append(", but the wrapper available is of type: ").append(wrapperType)
                            .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                            .toString();
                    throw new IllegalStateException(message);
                }
                ColorEnhanceControlsFragment fragment = (ColorEnhanceControlsFragment) hostFragment;
                Validation.checkNotNull(fragment);
                AppHelper appHelper =
                        (AppHelper) ((ComponentEntryPoint) entryPoint).activityComponent.appHelperProvider.get();

                // The peer receives the analytics logger, the host fragment and the activity's
                // AppHelper, in that order.
                this.peer =
                        new CropViewBinder(
                                analyticsLogger,
                                fragment,
                                appHelper);

                LifecycleRegistry registry = this.lifecycleRegistry;
                // Registered inside the first-attach block, so repeated attaches do not add
                // duplicate observers.
                registry.addObserver(new TracedFragmentLifecycle(tracer, fragmentLifecycle));
            }

            Fragment parent = parentFragment;
            // A traced parent lends its trace root only when this tracer has none yet; an existing
            // root is kept.
            if (parent instanceof TraceableFragment) {
                TraceableFragment root = (TraceableFragment) parent;
                if (tracer.root == null) {
                    tracer.attach(root.getFragmentHost(), true);
                }
            }
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void onDestroy() {
        // destroyed is set inside the trace, and only if onDestroyInternal did not throw.
        TraceScope traceScope = tracer.startDestroyTrace();
        try {
            onDestroyInternal();
            destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached. Otherwise it wraps the base context in LocalizedContext
        // once and reuses that wrapper.
        if (super.getContext() == null) {
            return null;
        } else {
            if (context == null) {
                context = new LocalizedContext(this, super.getContext());
            }
            return context;
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // Returns the fragment's own registry and not the inherited lifecycleRegistry.
        return fragmentLifecycle;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getFragmentHost() {
        return tracer.root;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setFragmentHost(TraceContextRef root, boolean isToplevel) {
        // Assigns the trace root directly. onAttach, by contrast, only fills an empty root.
        tracer.attach(root, isToplevel);
    }
}
