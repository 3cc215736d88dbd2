/*
 * Hosts the color-enhancement preview as a fragment whose behavior lives in a
 * ColorEnhancePreviewPeer. On the first attach, onAttach assembles the peer's dependencies,
 * including an image enhancer built from many component providers, and creates the peer.
 * onCreateView inflates the preview layout and, if the peer already holds input, shows its current
 * image at once. onStart logs a screen view. Every lifecycle override wraps its work in a trace
 * section that is ended on success and on failure, and after onDestroy the destroyed flag makes
 * reattaching and peer() throw.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListeningExecutorService;

import androidx.lifecycle.LifecycleRegistry;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class ColorEnhancePreviewFragment extends ColorEnhancePreviewFragmentBase
        implements HasPeer<ColorEnhancePreviewPeer>, ComponentGenerated, HasLocale, TraceableFragment {

    // FragmentPeer lifecycle.
    private ColorEnhancePreviewPeer peer;
    /**
     * Localized context built lazily by getContext on top of the base class's component wrapper.
     */
    private Context context;
    /**
     * Becomes true only when onDestroyInternal completes without throwing.
     */
    private boolean destroyed;

    /**
     * This fragment's own registry, returned by getLifecycle and passed to the traced lifecycle
     * observer added in onAttach.
     */
    private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);

    @Deprecated
    public ColorEnhancePreviewFragment() {
        ThreadChecks.ensureInit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.ensureTracing();
        View view;
        try {
            // The inherited hook runs before peer(), which throws if onAttach has not built the
            // peer yet.
            onCreateViewInternal(inflater, container, savedInstanceState);
            ColorEnhancePreviewPeer pwb = peer();

            // Inflate the layout for this fragment
            view = inflater.inflate(
                    R.layout.fragment_color_enhance_preview, container, false);

            // input may still be null when the view is first created. The placeholder then keeps
            // its layout default until refreshPreviews fills it once adjusted bitmaps arrive.
            if (pwb.input != null) {
                ((ImageView) view.findViewById(R.id.color_enhancing_placeholder_image))
                        .setImageBitmap(pwb.input.currentImage);
            }
        } catch (Throwable e) {
            // Ending the section on failure keeps trace sections balanced. A second failure while
            // ending is added as suppressed to the original, which is rethrown.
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
            // Only the superclass call is traced here; the base class's Activity overload checks
            // the context wrapper and injects.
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
        // The scope is closed on both paths, like the trace sections in the other overrides.
        TraceScope trace = tracer.startTrace();
        try {
            onStartInternal();
            ColorEnhancePreviewPeer pwb = peer();
            // Logs code 5 with the simple class name of the peer's fragment.
            pwb.traceCreator.logScreenView(5, pwb.fragment.getClass().getSimpleName());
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
            // The activity context is wrapped with this fragment's component and then localized.
            // Views inflated through it see both layers.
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
    public final ColorEnhancePreviewPeer peer() {
        // Throws instead of returning null, both before the first attach and after destruction.
        ColorEnhancePreviewPeer peer = this.peer;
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

            // super runs the base class setup, which creates the context wrapper and the component
            // before the component is read below.
            super.onAttach(context);

            // Every dependency below is resolved only on the first attach; a later attach reuses
            // the existing peer.
            if (peer == null) {
                Object entryPoint;
                try {
                    // A ClassCastException here means the component lacks this entry point. It is
                    // rethrown as IllegalStateException with that cause.
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                AnalyticsLogger analyticsLogger = ((ComponentEntryPoint) entryPoint).sharedComponent.analyticsLogger();
                // The shared component's executor becomes the first argument of the locally built
                // AppHelper below.
                Executor mainThreadExecutor =
                        (Executor) ((ComponentEntryPoint) entryPoint).sharedComponent.executorProvider.get();
                ComponentEntryPoint activityComponent = ((ComponentEntryPoint) entryPoint).activityComponent;
                ListeningExecutorService sheetExtractor =
                        (ListeningExecutorService) activityComponent.singletonComponent.sheetExtractorProvider.get();
                // The lighting model is created fresh on each first attach and not taken from a
                // provider.
                BackgroundRemovalConstants lightingModel = LightingModels.create();
                ImageProcessor imageProcessor =
                        (ImageProcessor) activityComponent.singletonComponent.imageProcessorProvider.get();
                // The enhancer combines the sheet extractor, the lighting model, the module's
                // document extractor and color correction, a background executor and the OCR
                // engine. The two singleton components for color-correction selection and
                // background removal are wrapped with OptionalValue.of.
                ImageEnhancer imageEnhancer = ImageEnhancerFactory.create(sheetExtractor, lightingModel,
                        EnhancerModule.provideDocExtractor(),
                        OptionalValue.of((ColorCorrectionSelector) activityComponent.singletonComponent
                                .entityAnnotationsExtractorProvider.get()),
                        EnhancerModule.provideColorCorrection(),
                        (Executor) activityComponent.singletonComponent.backgroundExecutorProvider.get(),
                        (OcrEngine) activityComponent.singletonComponent.ocrEngineProvider.get(),
                        OptionalValue.of((BitmapProcessor) activityComponent.singletonComponent
                                .backgroundRemoverProvider.get()));
                ErrorUtils errorUtils = ((ComponentEntryPoint) entryPoint).sharedComponent.errorUtils();
                // This AppHelper is built locally from the executor, the enhancer and the error
                // utilities and becomes the peer's imageLoader. The activity's AppHelper fetched
                // below becomes its backgroundExecutor.
                AppHelper imageLoader = new AppHelper(mainThreadExecutor, imageEnhancer, errorUtils, null);
                Fragment hostFragment = ((ComponentEntryPoint) entryPoint).hostFragment;
                // The component's fragment must be this fragment type; otherwise the message names
                // the expected peer type and the actual fragment class.
                if (!(hostFragment instanceof ColorEnhancePreviewFragment)) {
                    String peerType = ColorEnhancePreviewPeer.class.toString();
                    String wrapperType = String.valueOf(hostFragment.getClass());
                    // The three fixed parts of the message are 45, 40 and 73 characters long,
                    // which sums to 158.
                    int capacity = peerType.length() + 158 + String.valueOf(wrapperType).length();
                    String message = new StringBuilder(capacity)
                            .append("Attempt to inject a Fragment wrapper of type ").append(peerType)
                            .append(", but the wrapper available is of type: ").append(wrapperType)
                            .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                            .toString();
                    throw new IllegalStateException(message);
                }
                ColorEnhancePreviewFragment fragment = (ColorEnhancePreviewFragment) hostFragment;
                Validation.checkNotNull(fragment);
                // The file store comes from the entry point and is passed as the peer's
                // eventLogger.
                FileStore2 fileStore = (FileStore2) ((ComponentEntryPoint) entryPoint).fileStoreProvider.get();
                AppHelper backgroundExecutor =
                        (AppHelper) ((ComponentEntryPoint) entryPoint).activityComponent.appHelperProvider.get();

                // The argument order is: analytics logger, locally built AppHelper, fragment, file
                // store, activity AppHelper. The two trailing nulls fill the byte[] parameters,
                // which the peer ignores.
                this.peer =
                        new ColorEnhancePreviewPeer(
                                analyticsLogger,
                                imageLoader,
                                fragment,
                                fileStore,
                                backgroundExecutor,
                                null,
                                null);

                LifecycleRegistry registry = this.lifecycleRegistry;
                // Added only alongside peer creation, so the observer is registered once per
                // fragment.
                registry.addObserver(new TracedFragmentLifecycle(tracer, fragmentLifecycle));
            }

            Fragment parent = parentFragment;
            // A traced parent supplies its trace root only when this tracer has none yet.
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
        // destroyed is set inside the scope, and only if onDestroyInternal did not throw.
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
        // super here is the base class, so the localized context wraps the component context
        // wrapper and not the raw host context. A null from it means the fragment is detached.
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
        return fragmentLifecycle;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // Called lazily, at most once per instance, by the base class's generatedComponent.
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getFragmentHost() {
        // Null until a root is set by setFragmentHost or taken from a traced parent in onAttach.
        return tracer.root;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setFragmentHost(TraceContextRef root, boolean isToplevel) {
        // Sets the root unconditionally, unlike onAttach, which only fills an empty root.
        tracer.attach(root, isToplevel);
    }
}
