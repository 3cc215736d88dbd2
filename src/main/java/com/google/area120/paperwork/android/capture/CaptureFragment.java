/*
 * A camera capture fragment whose work is done by a CaptureFragmentPeer built once in
 * onAttach(Context) from the component's entry point. Each lifecycle callback first runs the base
 * class hook, then reaches the peer through getValue, which fails before the peer exists and after
 * onDestroy. Most callbacks pair tracer.checkThread with Tracing.endTrace on both paths; onStart
 * and onDestroy use a TraceScope instead. The view wires click listeners and the viewfinder,
 * onResume starts the camera or asks for permission, and onPause releases it. The recording and
 * flash flags survive recreation through the saved-state bundle.
 */
package com.google.area120.paperwork.android.capture;

import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.libraries.camera.viewfinder.Viewfinder;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.R;

import java.util.Locale;

import unnamed.AccountContentClient;
import unnamed.FuturesMixin;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.BaseCaptureFragment;
import unnamed.ViewfinderSession;
import unnamed.CaptureFragmentPeer;
import unnamed.CapturePages;
import unnamed.CaptureRequest2;
import unnamed.CaptureState;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentManager;
import unnamed.ComponentRoot;
import unnamed.DetectionFacade;
import unnamed.DialogClickListener;
import unnamed.DispatchingOnClickListener;
import unnamed.EventBus;
import unnamed.ExceptionHelper;
import unnamed.FlagManager;
import androidx.fragment.app.Fragment;
import unnamed.ComponentGenerated;
import unnamed.HasLocale;
import unnamed.HasPeer;
import unnamed.TraceableFragment;
import unnamed.IntroductionController;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.PermissionChecker;
import com.google.common.base.Preconditions;
import unnamed.DelegateProvider;
import unnamed.ProviderWrapper;
import unnamed.TraceContextRef;
import unnamed.TraceScope;
import unnamed.ThreadChecks;
import unnamed.ThreadSchedulers;
import unnamed.Tracing;
import unnamed.Validation;
import unnamed.ViewfinderLayoutListener;
import unnamed.ViewfinderOutput;

public final class CaptureFragment extends BaseCaptureFragment implements
    HasPeer, ComponentGenerated, HasLocale,
        TraceableFragment {
  /**
   * A second registry, passed to TracedFragmentLifecycle in onAttach and returned by
   * getObserverRegistry.
   */
  private final LifecycleRegistry observerRegistry = new LifecycleRegistry(this);

  @Deprecated
  public CaptureFragment() {
    super();
    // Construction must happen on the main thread.
    ThreadChecks.assertOnMainThread();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Callbacks shaped like this end the trace in the catch block and again after it. A failure
    // while ending is added as suppressed, so the original exception is rethrown.
    tracer.checkThread();
    try {
      baseOnCreate(savedInstanceState);
      // The peer already exists here because onAttach(Context) runs earlier in the fragment
      // lifecycle.
      CaptureFragmentPeer peer = getValue();
      peer.taskRunner.addCallback(peer.startCallback);
      peer.taskRunner.addCallback(peer.importCallback);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.checkThread();
    ViewGroup rootView;
    try {
      baseOnCreateView(inflater, container, savedInstanceState);
      CaptureFragmentPeer peer = getValue();

      // attachToRoot is false because the inflated root is returned to the fragment framework,
      // which attaches it.
      rootView = (ViewGroup) inflater.inflate(R.layout.capture_fragment, container, false);
      // Each button gets a listener wrapped by peer.lifecycle under a label. The three
      // DialogClickListener instances differ only in their integer argument: 9, 7 and 8.
      rootView.findViewById(R.id.capture_fragment_capture_button).setOnClickListener(peer.lifecycle.wrapClickListener(new DialogClickListener(peer, 9), "Click capture"));
      rootView.findViewById(R.id.exit_button).setOnClickListener(peer.lifecycle.wrapClickListener(new DialogClickListener(peer, 7), "Click exit capture button"));
      rootView.findViewById(R.id.gallery_entry).setOnClickListener(peer.lifecycle.wrapClickListener(new DialogClickListener(peer, 8), "click gallery picker"));

      Viewfinder viewfinder = rootView.findViewById(R.id.viewfinder);
      // The first child is used only if one exists, and is assumed to be a SurfaceView. The layout
      // listener is given both the viewfinder and the root view.
      if (viewfinder.getChildCount() > 0) {
        SurfaceView surfaceView = (SurfaceView) viewfinder.getChildAt(0);
        surfaceView.setZOrderOnTop(false);
        surfaceView.addOnLayoutChangeListener(new ViewfinderLayoutListener(viewfinder, rootView));
      }

      // Reads back the two keys written in onSaveInstanceState. A missing FLASH key keeps the
      // current captureState.enabled value as the default.
      if (savedInstanceState != null) {
        peer.setRecordingUi(savedInstanceState.getBoolean("CAPTURING"));
        CaptureState captureState = peer.captureState;
        captureState.enabled = savedInstanceState.getBoolean("FLASH", captureState.enabled);
      }
      ImageView flashButton = rootView.findViewById(R.id.flash_button);
      flashButton.setOnClickListener(peer.lifecycle.wrapClickListener(new DispatchingOnClickListener(peer, flashButton, 14), "Click flash"));
      // The flash icon is bound after its listener is set; the listener receives the button
      // itself.
      peer.bindToggleIcon(flashButton);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
    return rootView;
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.checkThread();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onStart() {
    // Uses a scope from tracer.traceStart, closed on both paths, instead of the checkThread and
    // endTrace pair.
    TraceScope scope = tracer.traceStart();
    try {
      baseOnStart();
      CaptureFragmentPeer peer = getValue();
      // Registers peer.fragment on the event bus with the main-thread scheduler.
      EventBus.register(ThreadSchedulers.mainThread(), peer.fragment);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        ExceptionHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.checkThread();
    LayoutInflater localizedInflater;
    try {
      // The host context is first wrapped by ComponentManager, then by a LocalizedContext, so
      // views inflated by this inflater resolve through both.
      LayoutInflater hostInflater =
          LayoutInflater.from(ComponentManager.wrapContext(getHostContext(), this));
      localizedInflater = LayoutInflater.from(new LocalizedContext(this, hostInflater));
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
    return localizedInflater;
  }

  @Override
  public final CaptureFragmentPeer getValue() {
    CaptureFragmentPeer result = peer;
    if (result == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return result;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.checkThread();
    try {
      // Once onDestroy has run, the same instance cannot be attached again.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach; later attaches skip straight to trace
      // reparenting.
      if (peer == null) {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit "
              + "entry points specified in your @TestRoot, check that you're not missing the one "
              + "for this class.", e);
        }
        ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) component;
        FlagManager flagManager = componentEntryPoint.flagManager();
        AnalyticsLogger analyticsLogger = componentEntryPoint.root.analyticsLogger();
        CapturePages capturePages =
            (CapturePages) componentEntryPoint.activityScope.capturePagesProvider.get();
        AccountContentClient accountContentClient = componentEntryPoint.accountContentClient();
        DelegateProvider lifecycleProvider = componentEntryPoint.lifecycleProvider;
        ComponentRoot root = componentEntryPoint.root;
        DelegateProvider pagerAdapterProvider = root.pagerAdapterProvider;
        DelegateProvider navigatorProvider = componentEntryPoint.navigatorProvider;
        DelegateProvider pagesProvider = root.pagesProvider;
        Validation.requireNonNull(pagesProvider);
        ProviderWrapper pagesWrapper = new ProviderWrapper(pagesProvider);
        DelegateProvider eventLoggerProvider = componentEntryPoint.eventLoggerProvider;
        DelegateProvider biometricStoreProvider = componentEntryPoint.biometricStoreProvider;
        IntroductionController introductionController = new IntroductionController(
            lifecycleProvider, pagerAdapterProvider, navigatorProvider, pagesWrapper,
            eventLoggerProvider, biometricStoreProvider);
        DetectionFacade detectionFacade =
            (DetectionFacade) componentEntryPoint.fragmentScope.detectionFacadeProvider.get();
        CaptureState captureState =
            (CaptureState) componentEntryPoint.fragmentScope.captureStateProvider.get();
        Fragment hostFragment = componentEntryPoint.hostFragment;
        // The host fragment from the entry point must be this class, otherwise an error names the
        // type actually found.
        if (!(hostFragment instanceof CaptureFragment)) {
          throw new IllegalStateException("Attempt to inject a Fragment wrapper of type "
              + CaptureFragmentPeer.class.toString()
              + ", but the wrapper available is of type: " + String.valueOf(hostFragment.getClass())
              + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
        }
        CaptureFragment fragment = (CaptureFragment) hostFragment;
        Validation.checkNotNull(fragment);
        FuturesMixin taskRunner = (FuturesMixin) componentEntryPoint.futuresMixinProvider.get();
        AppHelper appHelper = (AppHelper) componentEntryPoint.activityScope.appHelperProvider.get();
        CaptureRequest2 captureRequest = componentEntryPoint.captureRequest();
        // The last five constructor arguments are passed as null.
        this.peer = new CaptureFragmentPeer(flagManager,
            analyticsLogger, capturePages, accountContentClient,
            introductionController,
            detectionFacade, captureState, fragment, taskRunner,
            appHelper, captureRequest, null, null, null, null, null);
        // Hooks a TracedFragmentLifecycle into the inherited lifecycleRegistry, connecting the
        // tracer with observerRegistry.
        lifecycleRegistry.addObserver(
            new TracedFragmentLifecycle(tracer, observerRegistry));
      }
      Fragment baseFragment = parentFragment;
      // Adopts the parent fragment's trace root only when the parent can supply one and this
      // fragment has no root yet.
      if (baseFragment instanceof TraceableFragment) {
        if (tracer.traceRoot == null) {
          tracer.maybeReparent(
              ((TraceableFragment) baseFragment).getTraceRoot(), true);
        }
      }
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onDestroy() {
    TraceScope scope = tracer.openDestroyScope();
    try {
      baseOnDestroy();
      // destroyed is set only after baseOnDestroy succeeds; if it throws, the flag stays false.
      destroyed = true;
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        ExceptionHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    CaptureFragmentPeer peer = getValue();
    // These keys are read back in onCreateView when a saved bundle is present.
    outState.putBoolean("CAPTURING", peer.recording);
    outState.putBoolean("FLASH", peer.captureState.enabled);
  }

  @Override
  public final void onResume() {
    tracer.checkThread();
    try {
      baseOnResume();
      CaptureFragmentPeer peer = getValue();
      peer.pipeline.logScreenView(2, peer.fragment.getClass().getSimpleName());
      // Checks the CAMERA permission against the fragment's context. With permission, a frame
      // server is built from the fragment's view and the peer's state is pushed; without it, the
      // permission request is launched instead.
      final boolean havePermission = PermissionChecker.checkPermission(peer.fragment.getContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
      if (havePermission) {
        View view = peer.fragment.view;
        // The view must exist here, which holds because onCreateView runs before onResume.
        Preconditions.checkNotNull(view);
        peer.controller = peer.createFrameServer(view, peer.bindings);
        peer.pushState();
      } else {
        peer.pickerLauncher.launch("android.permission.CAMERA");
      }
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onPause() {
    tracer.checkThread();
    try {
      baseOnPause();
      CaptureFragmentPeer peer = getValue();
      // With no controller, for example when permission was missing in onResume, nothing is
      // released. Otherwise flash is turned off, the open session is closed if any, the frame
      // server stopped, and the camera device released, in that order. The controller field keeps
      // its value afterwards.
      ViewfinderOutput controller = peer.controller;
      if (controller != null) {
        controller.setFlashEnabled(false);
        ViewfinderOutput current = peer.controller;
        ViewfinderSession output = current.output;
        if (output != null) {
          output.close();
        }
        current.frameServer.stop();
        current.frameServer.camera.device.release();
      }
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final Context getContext() {
    // Returns null while not attached. The first call after attaching builds a LocalizedContext,
    // which is cached and returned by later calls.
    if (super.getContext() == null) {
      return null;
    }
    if (wrappedContext == null) {
      wrappedContext = new LocalizedContext(this, super.getContext());
    }
    return wrappedContext;
  }

  @Override
  public final LifecycleRegistry getObserverRegistry() {
    return observerRegistry;
  }

  @Override
  protected final ComponentManager getPeerContext() {
    // Supplies the per-fragment component manager that the base class uses to obtain the
    // component.
    return ComponentManager.forFragment(this);
  }

  @Override
  public final TraceContextRef getTraceRoot() {
    return tracer.traceRoot;
  }

  @Override
  public final Locale getLocale() {
    // The locale is worked out by LocaleResolver from this fragment.
    return LocaleResolver.resolve(this);
  }

  @Override
  public final void attachTrace(TraceContextRef traceRoot, boolean isForeignParent) {
    // Lets another component hand this fragment a trace root; the tracer decides whether to
    // reparent.
    tracer.maybeReparent(traceRoot, isForeignParent);
  }

  /**
   * Built once in onAttach(Context) and read through getValue.
   */
  private CaptureFragmentPeer peer;
  /**
   * Set at the end of onDestroy; blocks getValue and a second onAttach(Context).
   */
  private boolean destroyed;
  /**
   * Lazily created by getContext and reused afterwards.
   */
  private Context wrappedContext;

}
