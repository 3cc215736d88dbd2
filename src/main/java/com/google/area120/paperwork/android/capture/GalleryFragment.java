/*
 * Hosts the gallery step of capture: on first attach it builds a GalleryFragmentPeer from the
 * component graph, on create it registers the peer's import, PDF and overview callbacks, and on
 * resume it either launches a system picker for a PDF or an image or finishes the fragment,
 * depending on the peer's stage. The stage survives recreation in the saved-instance bundle as a
 * zero-based index. Each lifecycle callback runs inside a trace on the shared tracer. The instance
 * is single-use: once destroyed, attaching again or calling peer() throws.
 */
package com.google.area120.paperwork.android.capture;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.CaptureFragmentBase;
import unnamed.ContextWrapperProvider;
import unnamed.ThreadChecks;
import unnamed.AccountContentClient;
import unnamed.FuturesMixin;
import unnamed.ValueSupplier;
import unnamed.LocaleResolver;
import unnamed.HasLocale;
import unnamed.LocalizedContext;
import unnamed.ComponentManager;
import unnamed.TraceableFragment;
import unnamed.TraceScope;
import unnamed.TraceContextRef;
import unnamed.PermissionChecker;
import unnamed.EventBus;
import unnamed.ComponentEntryPoint;
import unnamed.AnalyticsLogger;
import unnamed.CaptureRequest2;
import unnamed.InputKind;
import unnamed.CapturePages;
import unnamed.GalleryFragmentPeer;
import unnamed.PdfImporter;
import unnamed.FlagManager;
import unnamed.DetectionFacade;
import unnamed.EventFactory;
import unnamed.Validation;
import unnamed.ErrorSuppressor;

public final class GalleryFragment extends CaptureFragmentBase
    implements ValueSupplier, ContextWrapperProvider, HasLocale, TraceableFragment
    {

  /**
   * Set only after onDestroy's internal teardown returns; from then on onAttach and peer() reject
   * this instance, so it can't be reattached or reused.
   */
  private boolean destroyed;
  /**
   * Built in the first onAttach and kept for the fragment's lifetime; peer() throws while it is
   * still null.
   */
  private GalleryFragmentPeer peer;
  /**
   * Localized wrapper around the base context, built by the first getContext call that finds a
   * base context and returned by later calls.
   */
  private Context wrappedContext;

  /**
   * Registry returned by getLifecycle in place of the base lifecycle; onAttach hands it, together
   * with the tracer, to a TracedFragmentLifecycle observer on baseLifecycle.
   */
  private final LifecycleRegistry traceLifecycle = new LifecycleRegistry(this);


  /**
   * Constructs an instance of {@link GalleryFragment}.
   */
  @Deprecated
  public GalleryFragment() {
    super();
    ThreadChecks.check();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Traced callbacks share one shape: start a trace, do the work, then call
    // PermissionChecker.finish on both the normal and the failing path; if finish throws while
    // another error is propagating, its error is attached as suppressed so the caller still sees
    // the original.
    tracer.startTrace();
    LayoutInflater inflater;
    try {
      // The base inflater's context is wrapped twice, first by the component manager for this
      // fragment and then in LocalizedContext, and views inflated through the returned inflater
      // see both layers.
      LayoutInflater localInflater = LayoutInflater.from(ComponentManager.wrapContext(baseLayoutInflater(), this));
      inflater = LayoutInflater.from(new LocalizedContext(this, localInflater));
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ErrorSuppressor.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
    return inflater;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.startTrace();
    View rootView;
    try {
      prepareCreateView(inflater, container, savedInstanceState);
      
      // Called only for its checks: it throws if onAttach hasn't built the peer yet or the
      // fragment is destroyed, before any view is inflated.
      peer();

      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      rootView = inflater.inflate(R.layout.gallery_fragment, container, false);
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ErrorSuppressor.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
    return rootView;
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.startTrace();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ErrorSuppressor.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
  }
  
  @Override
  public final void onAttach(Context activity) {
    this.tracer.startTrace();
    try {
      // A destroyed instance can't come back; only a fresh fragment may be attached.
      if (this.destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }

      super.onAttach(activity);
      // The peer and the traced lifecycle observer are created only on the first attach; a later
      // attach of the same live instance keeps the existing peer and adds no second observer.
      if (this.peer == null) {
        ComponentEntryPoint componentEntryPoint = null;
        try {
          // A component that isn't a ComponentEntryPoint surfaces as an IllegalStateException that
          // wraps the ClassCastException.
          componentEntryPoint = (ComponentEntryPoint) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in "
                  + "your @TestRoot, check that you're not missing the one for this class.",
              e);
        }

        FlagManager flagManager = componentEntryPoint.flagManager();

        AnalyticsLogger analyticsLogger = componentEntryPoint.activityComponent.analyticsLogger();

        CapturePages capturePages = (CapturePages) componentEntryPoint.appComponent.capturePagesProvider.get();

        AccountContentClient accountContentClient = componentEntryPoint.accountContentClient();
        
        DetectionFacade detectionFacade = (DetectionFacade) componentEntryPoint.detectionComponent.detectionFacadeProvider.get();
        Fragment componentFragment1 = componentEntryPoint.fragment;
        // The entry point must carry a GalleryFragment; any other fragment type fails here with
        // both class names in the message rather than being handed to the peer.
        if (!(componentFragment1 instanceof GalleryFragment)) {
          String str1 = GalleryFragmentPeer.class.toString();
          String str2 = String.valueOf(componentFragment1.getClass());
          throw new IllegalStateException(
              new StringBuilder(str1.length() + 158 + String.valueOf(str2).length())
                  .append("Attempt to inject a Fragment wrapper of type ")
                  .append(str1)
                  .append(", but the wrapper available is of type: ")
                  .append(str2)
                  .append(
                      ". Does your peer's @Inject constructor reference the wrong wrapper class?")
                  .toString());
        }

        GalleryFragment fragment = (GalleryFragment) componentFragment1;
        Validation.checkNotNull(fragment);
        
        FuturesMixin futuresMixin = (FuturesMixin) componentEntryPoint.futuresMixinProvider.get();

        PdfImporter captureSettings = componentEntryPoint.captureSettings();

        CaptureRequest2 captureRequest = componentEntryPoint.captureRequest();

        // The last five constructor arguments are passed as null.
        this.peer = new GalleryFragmentPeer(flagManager, analyticsLogger, capturePages, accountContentClient, detectionFacade, fragment, futuresMixin, captureSettings, captureRequest, null, null, null, null, null);

        this.baseLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.traceLifecycle));
      }

      // Inherit the trace context of a traced parent fragment.
      Fragment client = parentFragment;
      // A parent's trace context is adopted only when this fragment has none, so a context already
      // set here is never overwritten.
      if (client instanceof TraceableFragment && tracer.traceContext == null) {
        tracer.setTraceContext(((TraceableFragment) client).getTraceContext(), true);
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ErrorSuppressor.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    tracer.startTrace();
    try {
      createInternal(savedInstanceState);
      GalleryFragmentPeer peer = peer();
      // The three callbacks are registered on each onCreate, so a recreated fragment registers
      // them again on its new peer.
      peer.executor.registerCallback(peer.importCallback);
      peer.executor.registerCallback(peer.pdfCallback);
      peer.executor.registerCallback(peer.overviewCallback);
      if (savedInstanceState != null) {
        // The bundle holds the state's zero-based index.
        peer.stage = (new int[] {1, 2, 3, 4})[savedInstanceState.getInt("STATE_KEY", 3)];
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ErrorSuppressor.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
  }

  @Override public final void onResume() {
    // Resume and destroy close a TraceScope on both paths instead of calling
    // PermissionChecker.finish, with the same suppressed-error handling.
    TraceScope traceScope = tracer.resumeTrace();
    try {
      resumeInternal();

      GalleryFragmentPeer peer = this.peer();
      EventBus.send(EventFactory.withoutTitle(), peer.fragment);
      // Logged on every resume with code 41 and the fragment's simple class name.
      peer.pageStore.logScreenView(41, peer.fragment.getClass().getSimpleName());

      // In stage 1 the picker matching inputType is launched and the stage moves to 2, so the next
      // resume launches nothing; an input type that is neither PDF nor image launches no picker
      // but still moves to stage 2.
      if (peer.stage == 1) {
        if (peer.inputType == InputKind.INPUT_SELECT_PDF) {
          peer.getContentLauncher.launch(new String[] { "application/pdf" });
        } else if (peer.inputType == InputKind.INPUT_SELECT_IMAGE) {
          peer.pickLauncher.launch("image/*");
        }
        peer.stage = 2;
      } else if(peer.stage != 3) {
        peer.host.bindFragment(peer.fragment).finish();
      }
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ErrorSuppressor.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }
  
  @Override
  public final void onDestroy() {
    TraceScope traceScope = tracer.destroyTrace();
    try {
      destroyInternal();
      // If destroyInternal throws, the flag stays false.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ErrorSuppressor.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the stage minus one, the index onCreate maps back through its array; stage 3 is
    // stored as 2. peer() throws here if the peer was never built.
    outState.putInt("STATE_KEY", peer().stage-1);
  }
  
  @Override
  protected final ComponentManager createComponentHolder() {
    return ComponentManager.create(this);
  }

  @Override
  public final GalleryFragmentPeer peer() {
    // These checks guard every caller: peer access is valid only between the first onAttach and
    // onDestroy.
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return this.peer;
  }

  @Override
  public final TraceContextRef getTraceContext() {
    return this.tracer.traceContext;
  }

  @Override
  public final void setTraceContext(TraceContextRef otherRef, boolean closing) {
    this.tracer.setTraceContext(otherRef, closing);
  }

  @Override
  public final Context getContext() {
    // Returns null while there is no base context; otherwise the wrapper is made once and reused.
    if (super.getContext() != null) {
      if (this.wrappedContext == null) {
        this.wrappedContext = new LocalizedContext(this, super.getContext());
      }
      return this.wrappedContext;
    }
    return null;
  }

  @Override
  public final Locale getLocale() {
    // Resolved on each call; nothing is cached here.
    return LocaleResolver.resolve(this);
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    // Lifecycle observers of this fragment therefore see the registry passed to
    // TracedFragmentLifecycle, not the base lifecycle.
    return this.traceLifecycle;
  }

}
