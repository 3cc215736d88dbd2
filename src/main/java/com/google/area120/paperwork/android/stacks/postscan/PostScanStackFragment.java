/*
 * Hosts the post-scan screen as a fragment that builds a PostScanPeer from the generated component
 * on its first attach and hands the screen's work to that peer. Each lifecycle entry point wraps
 * its work in the tracer: either enterLifecycle before and PermissionChecker.exitLifecycle after,
 * or a TraceScope that is closed on both the normal and the failing path. If that closing step
 * also fails, its error is added as suppressed to the original throwable. getValue guards the
 * peer, so view creation and view setup only work after onAttach and before the destroy step marks
 * the fragment destroyed.
 */
package com.google.area120.paperwork.android.stacks.postscan;

import com.bumptech.glide.RequestManager;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

import java.util.Locale;

import androidx.lifecycle.LifecycleRegistry;
import androidx.fragment.app.Fragment;
import unnamed.ThreadChecks;
import unnamed.ValueSupplier;
import unnamed.LocaleResolver;
import unnamed.ContextWrapperProvider;
import unnamed.LocalizedContext;
import unnamed.ComponentManager;
import unnamed.ImageLoader;
import unnamed.TraceableFragment;
import unnamed.TraceScope;
import unnamed.AppHelper;
import unnamed.TraceContextRef;
import unnamed.PermissionChecker;
import unnamed.ContextChecks;
import unnamed.FileStore2;
import unnamed.ComponentEntryPoint;
import unnamed.AnalyticsLogger;
import unnamed.FlagManager;
import unnamed.DocumentRepository;
import unnamed.StackEvent;
import unnamed.FilingCancelEvent;
import unnamed.ActionClickListener;
import unnamed.AbstractStringEvent;
import unnamed.AbstractSuggestionEvent;
import unnamed.UpdateDocumentNameSuggestionsEvent;
import unnamed.StackFragmentEventHandler;
import unnamed.FilingNamePreviewCallback;
import unnamed.PostScanStacksCallback;
import unnamed.PostScanPeer;
import unnamed.PostScanFragmentBase;
import unnamed.LocalDocumentStore;
import unnamed.Pipeline;
import unnamed.DocumentPeer;
import unnamed.ComponentGenerated;
import unnamed.Validation;
import unnamed.EventBus;
import unnamed.ExceptionReporter;

public final class PostScanStackFragment extends PostScanFragmentBase implements ValueSupplier<PostScanPeer>, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
  /**
   * Set only at the end of the destroy step; after that getValue throws and onAttach refuses a
   * second attach.
   */
  private boolean destroyed;
  /**
   * Registry returned by getLifecycle; a TracedFragmentLifecycle built on the tracer and this
   * registry is registered once, on first attach.
   */
  private final LifecycleRegistry lifecycleCallbacks = new LifecycleRegistry(this);
  /**
   * Null until the first onAttach builds it; it is never replaced afterwards.
   */
  private PostScanPeer peer;
  /**
   * Lazily created LocalizedContext around the base context, cached so that repeated getContext
   * calls return the same wrapper instance.
   */
  private Context wrappedContext;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // The inflater's context is the activity context wrapped first by
    // ComponentManager.createContext and then by LocalizedContext, which are the layers that views
    // such as StackElementsView walk when they unwrap their context.
    this.tracer.enterLifecycle();
    LayoutInflater inflater;
    try {
      inflater = LayoutInflater.from(new LocalizedContext(this, LayoutInflater.from(ComponentManager.createContext(requireActivityContext(), this))));
    } catch (Throwable e) {
      // exitLifecycle still runs on failure so the tracer does not stay inside the lifecycle call;
      // a second error from it is attached as suppressed and does not hide the original.
      try {
        PermissionChecker.exitLifecycle();
      } catch (Throwable suppressed) {
        ExceptionReporter.addSuppressed(e, suppressed);
      }
      throw e;
    }
    PermissionChecker.exitLifecycle();
    return inflater;
  }

  @Override
  public final void onAttach(Context context) {
    this.tracer.enterLifecycle();
    try {
      // Only the destroy step sets destroyed, so reattaching a destroyed instance fails here
      // before any superclass work runs.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built on the first attach only; a later attach keeps the existing peer and
      // does not add a second lifecycle observer.
      if (this.peer == null) {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        ComponentEntryPoint entryPoint = (ComponentEntryPoint) component;
        FlagManager flagManager = entryPoint.flagManager();
        AnalyticsLogger analyticsLogger = entryPoint.singletonComponent.analyticsLogger();
        String stackId = entryPoint.stackId();
        DocumentRepository documentRepository = entryPoint.documentRepository();
        Fragment hostFragment = entryPoint.fragment;
        // The component's fragment must be this class; otherwise the message names the peer type
        // and the actual fragment type.
        if (!(hostFragment instanceof PostScanStackFragment)) {
          Class[] types = new Class[]{PostScanPeer.class, hostFragment.getClass()};
          throw new IllegalStateException(String.format("Attempt to inject a Fragment wrapper of type %s, but the wrapper available is of type: %s. Does your peer's @Inject constructor reference the wrong wrapper class?", types));
        }
        PostScanStackFragment fragment = (PostScanStackFragment) hostFragment;
        Validation.requireNonNull(fragment);
        RequestManager dependencies = (RequestManager) entryPoint.dependenciesProvider.get();
        Pipeline pipeline = (Pipeline) entryPoint.pipelineComponent.pipelineProvider.get();
        DocumentPeer documentPeer = entryPoint.documentPeer();
        LocalDocumentStore localDocumentStore = (LocalDocumentStore) entryPoint.storageComponent.localDocumentStoreProvider.get();
        FileStore2 fileStore = (FileStore2) entryPoint.fileStoreProvider.get();
        AppHelper appHelper = (AppHelper) entryPoint.storageComponent.appHelperProvider.get();
        this.peer = new PostScanPeer(flagManager, analyticsLogger, stackId, documentRepository, fragment, dependencies, pipeline, documentPeer, localDocumentStore, fileStore, appHelper, null, null, null);
        this.ac.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
      }
      // A traceable parent fragment lends its trace context only when this fragment has none yet,
      // so an already attached trace is kept.
      Fragment fragment = getParentFragment();
      if ((fragment instanceof TraceableFragment) && this.tracer.trace == null) {
        this.tracer.setTrace(((TraceableFragment) fragment).getTraceContext(), true);
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.exitLifecycle();
      } catch (Throwable suppressed) {
        ExceptionReporter.addSuppressed(e, suppressed);
      }
      throw e;
    }
    PermissionChecker.exitLifecycle();
  }

  @Override
  public final Context getContext() {
    // Returns null while there is no base context; once one exists, the cached wrapper is reused
    // and no new one is created.
    if (super.getContext() == null) {
      return null;
    }
    if (this.wrappedContext == null) {
      this.wrappedContext = new LocalizedContext(this, super.getContext());
    }
    return this.wrappedContext;
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManager.create(this);
  }

  @Override
  public final void onAttach(Activity activity) {
    // This overload only adds the tracer bracketing around the superclass call; the peer is
    // created in the Context overload.
    this.tracer.enterLifecycle();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        PermissionChecker.exitLifecycle();
      } catch (Throwable suppressed) {
        ExceptionReporter.addSuppressed(e, suppressed);
      }
      throw e;
    }
    PermissionChecker.exitLifecycle();
  }

  @Override
  public final void aa() {
    // Runs the superclass start step inside a trace scope, then logs a screen view with code 25
    // and the peer fragment's simple class name. The scope is closed whether or not either step
    // throws.
    TraceScope scope = this.tracer.startScope();
    try {
      performSuperStart();
      PostScanPeer postScanPeer = getValue();
      postScanPeer.analyticsLogger.logScreenView(25, postScanPeer.fragment.getClass().getSimpleName());
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable suppressed) {
        ExceptionReporter.addSuppressed(e, suppressed);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final View J(LayoutInflater layoutInflater, ViewGroup parentView, Bundle savedInstanceState) {
    // Builds the screen's view: it inflates the post-scan layout, sets the exit click handler,
    // starts both pipeline loads and triggers the peer's first document load, all keyed by peerId.
    this.tracer.enterLifecycle();
    View inflate;
    try {
      prepareCreateView(layoutInflater, parentView, savedInstanceState);
      PostScanPeer postScanPeer = getValue();
      // The two-argument inflate attaches the layout to the root and returns that root when the
      // root is non-null; when getView() is still null, the newly inflated layout itself is
      // returned.
      inflate = LayoutInflater.from(postScanPeer.fragment.getContext()).inflate(R.layout.post_scan_fragment, (ViewGroup) postScanPeer.fragment.getView());
      Window window = postScanPeer.fragment.requireActivity().getWindow();
      // The soft input mode is only set when the activity has a window.
      if (window != null) {
        window.setSoftInputMode(16);
      }
      // The exit listener is wrapped by appHelper with the label "post scan exit" before it is set
      // on the button.
      inflate.findViewById(R.id.post_scan_exit).setOnClickListener(postScanPeer.appHelper.wrapClickListener(new ActionClickListener(postScanPeer, 4), "post scan exit"));
      FilingNameEditView filingNameEditView = (FilingNameEditView) inflate.findViewById(R.id.post_scan_doc_title);
      // Two async loads share one pipeline: the stored file for peerId feeds
      // FilingNamePreviewCallback, and the loaded document feeds PostScanStacksCallback. Both
      // callbacks are bound to the title edit view and the inflated root.
      postScanPeer.pipeline.addCallback(postScanPeer.localDocumentStore.getFile(postScanPeer.peerId), new FilingNamePreviewCallback(postScanPeer, filingNameEditView, inflate));
      postScanPeer.pipeline.addCallback(postScanPeer.documentPeer.loadDocument(postScanPeer.peerId), new PostScanStacksCallback(postScanPeer, filingNameEditView, inflate));
      postScanPeer.loadDocument(postScanPeer.peerId, "", true);
      if (inflate == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.exitLifecycle();
      } catch (Throwable suppressed) {
        ExceptionReporter.addSuppressed(e, suppressed);
      }
      throw e;
    }
    PermissionChecker.exitLifecycle();
    return inflate;
  }

  @Override
  public final PostScanPeer getValue() {
    // Throws if called before onAttach has built the peer or after the destroy step has finished;
    // between those two points it returns the same peer every time.
    PostScanPeer postScanPeer = this.peer;
    if (postScanPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (!this.destroyed) {
      return postScanPeer;
    } else {
      throw new IllegalStateException("peer() called after destroyed.");
    }
  }

  @Override
  public final Locale getLocale() {
    return LocaleResolver.resolve(this);
  }

  @Deprecated
  public PostScanStackFragment() {
    // This is the no-argument constructor used for instantiation; ThreadChecks.check runs on each
    // construction.
    ThreadChecks.check();
  }

  @Override
  public final TraceContextRef getTraceContext() {
    // May be null until a trace is attached, either through attachTrace or from a parent fragment
    // in onAttach.
    return this.tracer.trace;
  }

  @Override
  public final void attachTrace(TraceContextRef traceContextRef, boolean replace) {
    this.tracer.setTrace(traceContextRef, replace);
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return this.lifecycleCallbacks;
  }

  @Override
  public final void ab(View view, Bundle savedInstanceState) {
    // Requires a context first, then subscribes five event types, each to a
    // StackFragmentEventHandler on the peer with its own code from 8 to 12. The superclass
    // view-created work runs only after all five are registered.
    this.tracer.enterLifecycle();
    try {
      ContextChecks.requireContext(getContext());
      PostScanPeer postScanPeer = getValue();
      EventBus.subscribe(this, FilingCancelEvent.class, new StackFragmentEventHandler(postScanPeer, 8));
      EventBus.subscribe(this, StackEvent.class, new StackFragmentEventHandler(postScanPeer, 9));
      EventBus.subscribe(this, AbstractStringEvent.class, new StackFragmentEventHandler(postScanPeer, 10));
      EventBus.subscribe(this, AbstractSuggestionEvent.class, new StackFragmentEventHandler(postScanPeer, 11));
      EventBus.subscribe(this, UpdateDocumentNameSuggestionsEvent.class, new StackFragmentEventHandler(postScanPeer, 12));
      finishViewCreated(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        PermissionChecker.exitLifecycle();
      } catch (Throwable suppressed) {
        ExceptionReporter.addSuppressed(e, suppressed);
      }
      throw e;
    }
    PermissionChecker.exitLifecycle();
  }

  @Override
  public final void j() {
    // Runs the superclass destroy inside the destroy scope and only then sets destroyed; if that
    // step throws, destroyed stays false and getValue keeps returning the peer.
    TraceScope startDestroyScope = this.tracer.startDestroyScope();
    try {
      performSuperDestroy();
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        startDestroyScope.close();
      } catch (Throwable suppressed) {
        ExceptionReporter.addSuppressed(e, suppressed);
      }
      throw e;
    }
    startDestroyScope.close();
  }
}
