/*
 * Fragment wrapper that builds a StackFragmentPeer on first attach and forwards its lifecycle
 * callbacks to it, each inside a trace span. onAttach(Context) creates the peer from the generated
 * component, and onCreate registers the peer's delete callback. onCreateView inflates the layout
 * and subscribes to the stack named by the peer's stackId, onViewCreated wires event listeners to
 * the peer, and onResume logs a screen view. Callbacks reach the peer through getValue, which
 * rejects calls before attach and after onDestroy. Element presenter state is written in
 * onSaveInstanceState and read back in onCreateView.
 */
package com.google.area120.paperwork.android.stacks.overview;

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

import java.util.Locale;

import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.ClickDocEvent;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentGenerated;
import unnamed.ComponentManager;
import unnamed.ContextWrapperProvider;
import unnamed.DeleteDocumentEvent;
import unnamed.DocumentPeer;
import unnamed.EventBus;
import unnamed.EventDispatcher;
import unnamed.FileStore2;
import unnamed.FlagManager;
import unnamed.FuturesMixin;
import unnamed.LocalDocumentStore;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.NewStackDialogPeer;
import unnamed.SelectDateEvent;
import unnamed.SelectDocEvent;
import unnamed.SpeedDialController;
import unnamed.SpeedDialItemEvent;
import unnamed.StackFragmentBase;
import unnamed.StackFragmentEventHandler;
import unnamed.StackFragmentPeer;
import unnamed.StackLoadCallback;
import unnamed.ThreadChecks;
import unnamed.ThrowableSuppressor;
import unnamed.Throwables;
import unnamed.TraceContextRef;
import unnamed.TraceScope;
import unnamed.TraceableFragment;
import unnamed.Tracing;
import unnamed.UnselectDocEvent;
import unnamed.UnselectElementEvent;
import unnamed.Validation;
import unnamed.ValueSupplier;

public final class StackFragment extends StackFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
  /**
   * Created once in onAttach(Context) and never replaced afterwards.
   */
  private StackFragmentPeer peer;

  /**
   * Set in onDestroy. From then on getValue and onAttach(Context) throw, so an instance is
   * single-use.
   */
  private boolean destroyed;

  /**
   * Built lazily in getHostContext and cached for the fragment's life.
   */
  private Context wrappedContext;

  /**
   * Returned by getLifecycle. A TracedFragmentLifecycle built with it is added as an observer of
   * baseLifecycle when the peer is created.
   */
  private final LifecycleRegistry lifecycleRegistry =
      new LifecycleRegistry(this);

  @Deprecated
  public StackFragment() {
    // Construction off the main thread fails here.
    ThreadChecks.ensureMainThread();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Every traced callback follows one shape: begin a span, run the body, then end the span. If
    // the body throws, the span is still ended, any failure from ending it is attached as
    // suppressed to the original, and the original is rethrown.
    fragmentTracer.beginTrace();
    View view;
    try {
      {
        // Base work runs first, and getValue then needs the peer that onAttach(Context) already
        // created.
        performCreateView(inflater, container, savedInstanceState);
        StackFragmentPeer peer = getValue();
        view = inflater.inflate(2131624182, container, false);
        // The header inside the inflated layout gets its two text views set from fixed string
        // resources.
        View headerView = view.findViewById(2131427700);
        ((TextView) headerView.findViewById(2131427702)).setText(2132082942);
        ((TextView) headerView.findViewById(2131427701)).setText(2132082940);
        // Starts loading the stack for the peer's stackId through the peer's subscription mixin,
        // with results going to a StackLoadCallback bound to the peer.
        peer.subscriptionMixin.subscribe(peer.stackDataService.getStack(peer.stackId), new StackLoadCallback(peer));
        peer.speedDialController.bindViews(view);
        // Reads what onSaveInstanceState wrote. On a fresh creation savedInstanceState is null and
        // is passed through as is.
        peer.elementsPresenter.restoreState(savedInstanceState);
        if (view == null) {
          throw new NullPointerException("Fragment cannot use Event annotations with null view!");
        }
      }
    } catch (Throwable e) {
      try {
        Tracing.endSpan();
      } catch (Throwable e2) {
        ThrowableSuppressor.addSuppressed(e, e2);
      }
      throw e;
    }
    Tracing.endSpan();
    return view;
  }

  @Override
  public void onAttach(Activity activity) {
    // This Activity overload only traces the superclass call; peer creation lives in the Context
    // overload.
    fragmentTracer.beginTrace();
    try {
      {
        super.onAttach(activity);
      }
    } catch (Throwable e) {
      try {
        Tracing.endSpan();
      } catch (Throwable e2) {
        ThrowableSuppressor.addSuppressed(e, e2);
      }
      throw e;
    }
    Tracing.endSpan();
  }

  @Override
  public void onResume() {
    // Resume uses a scope object instead of the begin/end span pair, and closes it on both the
    // normal and the failing path.
    TraceScope $traceScope$ = fragmentTracer.beginResumeTrace();
    try {
      {
        performResume();
        StackFragmentPeer peer = getValue();
        // Logs the screen under the simple class name of the peer's fragment.
        peer.tracer.logScreenView(24, peer.fragment.getClass().getSimpleName());
      }
    } catch (Throwable e) {
      try {
        $traceScope$.close();
      } catch (Throwable e2) {
        ThrowableSuppressor.addSuppressed(e, e2);
      }
      throw e;
    }
    $traceScope$.close();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    fragmentTracer.beginTrace();
    try {
      {
        // The wrapped host context is checked before any listener is added.
        Throwables.checkContext(getHostContext());
        Class<SpeedDialItemEvent> key = SpeedDialItemEvent.class;
        StackFragmentPeer peer = getValue();
        // Each listener is tied to this fragment and maps one event class to the peer through a
        // dispatcher or handler carrying its own integer code. All seven are added before
        // performViewCreated runs.
        EventBus.addListener(this, key, new EventDispatcher(peer, 16));
        EventBus.addListener(this, SelectDocEvent.class, new EventDispatcher(peer, 17));
        EventBus.addListener(this, UnselectDocEvent.class, new EventDispatcher(peer, 18));
        EventBus.addListener(this, SelectDateEvent.class, new EventDispatcher(peer, 19));
        EventBus.addListener(this, UnselectElementEvent.class, new EventDispatcher(peer, 20));
        EventBus.addListener(this, DeleteDocumentEvent.class, new StackFragmentEventHandler(peer, 1));
        EventBus.addListener(this, ClickDocEvent.class, new StackFragmentEventHandler(peer, 0));
        performViewCreated(view, savedInstanceState);
      }
    } catch (Throwable e) {
      try {
        Tracing.endSpan();
      } catch (Throwable e2) {
        ThrowableSuppressor.addSuppressed(e, e2);
      }
      throw e;
    }
    Tracing.endSpan();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    fragmentTracer.beginTrace();
    LayoutInflater result;
    try {
      {
        // The base inflater's context is wrapped first by the component manager and then by a
        // LocalizedContext, with a new inflater taken from each result.
        result =
            LayoutInflater.from(ComponentManager.wrapContext(baseLayoutInflater(), this));
        result = LayoutInflater.from(new LocalizedContext(this, result));
      }
    } catch (Throwable e) {
      try {
        Tracing.endSpan();
      } catch (Throwable e2) {
        ThrowableSuppressor.addSuppressed(e, e2);
      }
      throw e;
    }
    Tracing.endSpan();
    return result;
  }

  @Override
  public StackFragmentPeer getValue() {
    // Throws before onAttach(Context) has built the peer, and after onDestroy has run even though
    // the peer object still exists then.
    StackFragmentPeer result = peer;
    if (result == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return result;
  }

  @Override
  public void onAttach(Context context) {
    fragmentTracer.beginTrace();
    try {
      {
        // A destroyed instance cannot be attached again, and this is checked before super.onAttach
        // runs.
        if (destroyed) {
          throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
        }
        super.onAttach(context);
        // Peer creation happens only on the first attach; later attaches go straight to the
        // trace-creator step.
        if (peer == null) {
          ComponentEntryPoint component;
          try {
            component = (ComponentEntryPoint) generatedComponent();
          } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
          }
          FlagManager init0 = component.flagManager();
          AnalyticsLogger init1 = component.appComponent.analyticsLogger();
          Fragment fragment = component.fragment;
          // The component's fragment must be this wrapper type; otherwise the message names the
          // peer class and the actual fragment class.
          if (!(fragment instanceof StackFragment)) {
            String valueOf = String.valueOf(StackFragmentPeer.class);
            String valueOf2 = String.valueOf(fragment.getClass());
            throw new IllegalStateException(
                new StringBuilder(valueOf.length() + 158 + String.valueOf(valueOf2).length())
                    .append("Attempt to inject a Fragment wrapper of type ")
                    .append(valueOf)
                    .append(", but the wrapper available is of type: ")
                    .append(valueOf2)
                    .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                    .toString());
          }
          // Despite the name, this holds the fragment itself and is passed as the peer's third
          // constructor argument.
          StackFragment activity = (StackFragment) fragment;
          Validation.checkNotNull(activity);
          FuturesMixin init2 = (FuturesMixin) component.futuresMixinProvider.get();
          boolean init3 = component.appComponent.featureEnabled();
          NewStackDialogPeer init4 = component.newStackDialogPeer();
          SpeedDialController init5 = (SpeedDialController) component.speedDialControllerProvider.get();
          DocumentPeer init6 = component.documentPeer();
          LocalDocumentStore init7 = (LocalDocumentStore) component.parentComponent.localDocumentStoreProvider.get();
          String init8 = component.stackId();
          FileStore2 init9 = (FileStore2) component.fileStoreProvider.get();
          AppHelper init10 = (AppHelper) component.parentComponent.appHelperProvider.get();
          // Dependencies come from this component, its parent component and its app component, and
          // the last two constructor arguments are passed as null.
          peer = new StackFragmentPeer(init0, init1, activity, init2, init3, init4, init5, init6, init7, init8, init9, init10, component.getStackService(), null, null);
          // Added only in the branch that creates the peer, so the tracing observer is registered
          // once per instance.
          baseLifecycle.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycleRegistry));
        }
        Fragment parent = parentFragment;
        if (parent instanceof TraceableFragment) {
          // The parent's trace creator is inherited only when none is set yet, and it is set with
          // the root flag true.
          if (fragmentTracer.traceCreator == null) {
            fragmentTracer.setTraceCreator(((TraceableFragment) parent).getTraceCreator(), true);
          }
        }
      }
    } catch (Throwable e) {
      try {
        Tracing.endSpan();
      } catch (Throwable e2) {
        ThrowableSuppressor.addSuppressed(e, e2);
      }
      throw e;
    }
    Tracing.endSpan();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    fragmentTracer.beginTrace();
    try {
      {
        performCreate(savedInstanceState);
        StackFragmentPeer peer = getValue();
        // Registers the peer's delete callback with the peer's futures mixin during create, before
        // any view exists.
        peer.futures.register(peer.deleteCallback);
      }
    } catch (Throwable e) {
      try {
        Tracing.endSpan();
      } catch (Throwable e2) {
        ThrowableSuppressor.addSuppressed(e, e2);
      }
      throw e;
    }
    Tracing.endSpan();
  }

  @Override
  public void onDestroy() {
    TraceScope $traceScope$ = fragmentTracer.beginDestroyTrace();
    try {
      {
        performDestroy();
        // Set only after performDestroy returns normally; if it throws, the flag stays false.
        destroyed = true;
      }
    } catch (Throwable e) {
      try {
        $traceScope$.close();
      } catch (Throwable e2) {
        ThrowableSuppressor.addSuppressed(e, e2);
      }
      throw e;
    }
    $traceScope$.close();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Pairs with restoreState in onCreateView, so the presenter's state is carried into a
    // recreated view.
    getValue().elementsPresenter.saveState(outState);
  }

  @Override
  public Context getHostContext() {
    // Returns null while the fragment has no host. Otherwise it wraps the host context in a
    // LocalizedContext on the first call and returns that same wrapper afterwards.
    if (super.getHostContext() == null) {
      return null;
    } else {
      if (wrappedContext == null) {
        wrappedContext = new LocalizedContext(this, super.getHostContext());
      }
      return wrappedContext;
    }
  }

  @Override
  public LifecycleRegistry getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  protected ComponentManager createComponentManager() {
    return ComponentManager.create(this);
  }

  @Override
  public final TraceContextRef getTraceCreator() {
    return fragmentTracer.traceCreator;
  }

  @Override
  public Locale getLocale() {
    return LocaleResolver.resolveLocale(this);
  }

  @Override
  public final void setTraceCreator(TraceContextRef creator, boolean root) {
    // Delegates to the tracer; onAttach(Context) uses the same tracer setter to take a parent's
    // creator.
    fragmentTracer.setTraceCreator(creator, root);
  }
}
