/*
 * Shows a preview for content shared into the app and starts importing it. onAttach builds a
 * ShareFragmentPeer once, passing it a SettingsFragmentDependencies made from an executor,
 * CapturePages, DetectionFacade and PdfImporter; getValue guards access to that peer. onCreateView
 * inflates the layout, and onActivityCreated attaches the peer's shareCallback to its account
 * store. onStart reads a stream Uri from the activity intent, starts a PDF or image import and
 * passes the future to the account store with that callback, loads an image preview and then
 * replaces the intent. Each callback runs between a main-thread check or a trace scope and a
 * closing call, rethrowing the first failure.
 */
package com.google.area120.paperwork.android.share;

import com.bumptech.glide.RequestBuilder;

import unnamed.SwitchAsyncCallable;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.concurrent.Executor;

import unnamed.ImageRequest;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import unnamed.FutureWrapper;
import unnamed.ThreadChecks;
import unnamed.FuturesMixin;
import unnamed.ValueSupplier;
import unnamed.LocaleResolver;
import unnamed.ContextWrapperProvider;
import unnamed.LocalizedContext;
import unnamed.ComponentManager;
import unnamed.ShareService;
import unnamed.TraceableFragment;
import unnamed.TraceScope;
import unnamed.TraceContextRef;
import unnamed.PermissionChecker;
import unnamed.FutureOperations;
import unnamed.EventBus;
import unnamed.ComponentEntryPoint;
import unnamed.AnalyticsLogger;
import unnamed.CapturePages;
import unnamed.PdfImporter;
import unnamed.FlagManager;
import unnamed.SwitchCallable;
import unnamed.DetectionFacade;
import unnamed.EventFactory;
import unnamed.SettingsFragmentDependencies;
import unnamed.ShareFragmentPeer;
import unnamed.InjectableFragmentBase2;
import unnamed.EntryPoint;
import unnamed.ParcelEnumFirst;
import unnamed.ThrowableUtils;
import com.google.common.base.Preconditions;
import unnamed.ComponentGenerated;
import unnamed.Validation;
import unnamed.ImageHelper;

public final class ShareFragment extends InjectableFragmentBase2 implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {

    /**
     * Built once in onAttach and read through getValue, which throws before then or after
     * onDestroy.
     */
    private ShareFragmentPeer peer;

    /**
     * Lazily built LocalizedContext returned by getContext and reused once created.
     */
    private Context appContext;

    /**
     * Set after onDestroyBase returns normally; from then on getValue and onAttach throw.
     */
    private boolean destroyed;

    /**
     * Exposed by getFragmentLifecycle and driven by the observer that onAttach registers on the
     * base lifecycle.
     */
    private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);

    @Deprecated
    public ShareFragment() {
        ThreadChecks.checkConstruction();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        tracer.checkMainThread();
        View view;
        try {
            onCreateViewBase(inflater, group, savedInstanceState);
            // Called only for its check, so a fragment whose peer was never built fails before any
            // layout is inflated.
            getValue();
            // With attachToRoot false the inflated view is returned without being added to group.
            view = inflater.inflate(2131624176, group, false/* attachToRoot */);
        } catch (Throwable e) {
            // Close the trace span without hiding the original failure.
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
        return view;
    }

    @Override
    public final void onAttachToActivity(Activity activity) {
        tracer.checkMainThread();
        try {
            super.onAttachToActivity(activity);
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onStart() {
        TraceScope scope = tracer.startTrace();
        try {
            onStartBase();
            ShareFragmentPeer peer = getValue();
            // The screen view is logged and the fragment registered with an untitled event before
            // the intent is examined.
            peer.analyticsLogger.logScreenView(18, peer.fragment.getClass().getSimpleName());
            EventBus.register(EventFactory.withoutTitle(), peer.fragment);
            Activity activity = peer.fragment.requireActivity();
            Intent intent = activity.getIntent();
            // EXTRA_STREAM is read as a Uri; when it is absent nothing is imported and the intent
            // is left as it is.
            Uri data = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (data != null) {
              // A null MIME type does not equal the PDF type, so it takes the image path.
              boolean isPdf = "application/pdf".equals(intent.getType());
              // PDFs go to the PdfImporter held in the dependencies' context field, with
              // share-intent entry-point and page-source values; anything else runs as a
              // SwitchAsyncCallable with 3 on the Executor held in its itemsByKey field.
              ListenableFuture load =
                  isPdf
                      ? ((PdfImporter) peer.settingsFragmentDependencies.context).importPdf(
                          data,
                          EntryPoint.ENTRY_POINT_SHARE_INTENT,
                          ParcelEnumFirst.PAGE_SOURCE_SHARE_PDF_INTENT,
                          null)
                      : FutureOperations.submitAsync(
                          new SwitchAsyncCallable(peer.settingsFragmentDependencies, data, 3, null), (Executor) peer.settingsFragmentDependencies.itemsByKey);
              // The watch is told whether the import is a PDF and reports through the same
              // shareCallback attached in onActivityCreated.
              peer.accountStore.watch(FutureWrapper.wrap(load), isPdf, peer.shareCallback);

              // Only the image path gets a preview, loaded by Glide from the same Uri with a
              // FitCenter transform that ImageHelper configures first.
              if (!isPdf) {
                RequestBuilder imageRequest = peer.shareService.imageLoader().load(data);
                RequestOptions imageOptions = new RequestOptions();
                FitCenter transform = new FitCenter();
                ImageHelper.configure(transform);
                imageOptions = imageOptions.transform(transform);
                RequestBuilder requestTransformed = imageRequest.apply(imageOptions);
                View into = peer.fragment.view;
                // The fragment's view must already exist; checkNotNull throws a
                // NullPointerException if it does not.
                Preconditions.checkNotNull(into);
                requestTransformed.into((ImageView) into.findViewById(2131428185));
              }

              // The bare ACTION_MAIN intent carries no EXTRA_STREAM, so a later onStart finds no
              // Uri and does not import the same content again.
              activity.setIntent(new Intent(Intent.ACTION_MAIN));
            }
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.checkMainThread();
        LayoutInflater inflater;
        try {
            // Same two-layer inflater as the settings fragment: a ComponentManager-wrapped host
            // context, then a LocalizedContext around it.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.wrapContext(getHostContext(), this));
            inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
        return inflater;
    }

    @Override
    public final ShareFragmentPeer getValue() {
        // Example: calling this from onCreateView before onAttach ran throws "before initialized";
        // calling it after onDestroy throws "after destroyed".
        ShareFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    /** Binds peer objects to this wrapper. */
    @Override
    public final void onAttach(Context context) {
        tracer.checkMainThread();
        try {
            // destroyed is set only in onDestroy, so a destroyed instance cannot be attached
            // again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead,"
                        + " create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and its observer are built on the first attach only.
            if (peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    // A ClassCastException from generatedComponent becomes an
                    // IllegalStateException that keeps it as the cause.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit "
                           + "entry points specified in your @TestRoot, check that you're not missing the one "
                           + "for this class.", e);
                }
                ComponentEntryPoint entryPoint = (ComponentEntryPoint) component;
                FlagManager flagManager = entryPoint.flagManager();
                AnalyticsLogger analyticsLogger = entryPoint.appComponent.analyticsLogger();
                Fragment hostFragment = entryPoint.hostFragment;

                // Any other fragment type as the injected host is rejected, with the peer class
                // and the actual type in the message.
                if (!(hostFragment instanceof ShareFragment)) {
                  throw new IllegalStateException(String.format(
                        "Attempt to inject a Fragment wrapper of type %s, but the wrapper available is of type:"
                            + " %s. Does your peer's @Inject constructor reference the wrong wrapper class?",
                    ShareFragmentPeer.class.toString(), hostFragment.getClass()));
                }
                ShareFragment settings = (ShareFragment) hostFragment;

                Validation.validate(settings);
                // Each provider is read with get() once here, and the result is kept in the peer
                // for the fragment's life.
                FuturesMixin messenger = (FuturesMixin) entryPoint.futuresMixinProvider.get();
                ShareService shareService = (ShareService) entryPoint.shareServiceProvider.get();
                Executor executor = (Executor) entryPoint.appComponent.executorProvider.get();
                CapturePages capturePages = (CapturePages) entryPoint.dataComponent.capturePages.get();
                DetectionFacade detectionFacade = (DetectionFacade) entryPoint.scanComponent.detectionFacadeProvider.get();
                PdfImporter documentLoader = entryPoint.documentLoader();
                // onStart reads this bundle back by casting its context field to PdfImporter and
                // its itemsByKey field to Executor.
                SettingsFragmentDependencies shareHelper = new SettingsFragmentDependencies(
                    executor,
                    capturePages,
                    detectionFacade,
                    documentLoader);

                peer = new ShareFragmentPeer(
                    flagManager,
                    analyticsLogger,
                    settings,
                    messenger,
                    shareService,
                    shareHelper,
                    null,
                    null);
                // Registered only with the first peer, so a reattach does not add a second
                // observer.
                lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, fragmentLifecycle));
            }
            Fragment parent = parentFragment;
            // Inherit the parent fragment's trace root when none is set yet.
            if (parent instanceof TraceableFragment) {
                // Only a null root is replaced by the parent's; a root already set through
                // setTraceRoot is kept.
                if (tracer.traceRoot == null) {
                    tracer.setRoot(((TraceableFragment) parent).getTraceRoot(), true);
                }
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        tracer.checkMainThread();
        try {
            onActivityCreatedBase(savedInstanceState);
            ShareFragmentPeer peer = getValue();
            // onActivityCreated runs before onStart, so the callback is attached before onStart
            // starts any watch that reports through it.
            peer.accountStore.attach(peer.shareCallback);
        } catch (Throwable e) {
            try {
                PermissionChecker.check();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onDestroy() {
        TraceScope scope = tracer.startDestroyTrace();
        try {
            onDestroyBase();
            // If onDestroyBase throws, the flag stays false and the peer stays reachable.
            destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Null while there is no base context; otherwise one LocalizedContext is created and
        // returned on every later call.
        if (super.getContext() == null) {
            return null;
        }
        if (appContext == null) {
            appContext = new LocalizedContext(this, super.getContext());
        }
        return appContext;
    }

    @Override
    public final LifecycleRegistry getFragmentLifecycle() {
        return fragmentLifecycle;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getTraceRoot() {
        // The same root that onAttach fills from a TraceableFragment parent while it is null.
        return tracer.traceRoot;
    }

    @Override
    public final Locale getLocale() {
        // LocaleResolver works from this fragment, which is also what the LocalizedContext
        // wrappers are built with.
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceRoot(TraceContextRef traceChain, boolean ownTrace) {
        tracer.setRoot(traceChain, ownTrace);
    }
}
