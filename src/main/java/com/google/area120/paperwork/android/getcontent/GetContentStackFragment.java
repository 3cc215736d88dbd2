/*
 * A fragment for picking documents from a single stack, built on the same pattern as the plain
 * get-content fragment but driven by a GetContentStackFragmentPeer. On first onAttach(Context) it
 * reads dependencies, including a StackDataService and a stack id, from the generated component
 * and constructs that peer. onCreateView subscribes the peer to the stack's data source, and
 * onViewCreated registers five document and date event listeners. onCreateOptionsMenu wires the
 * done menu item, and onCreate and onStart use the same peer. Most callbacks open a trace and end
 * it on every path, and the peer can be used only between first attach and onDestroy.
 */
package com.google.area120.paperwork.android.getcontent;

import androidx.lifecycle.LifecycleRegistry;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import androidx.fragment.app.Fragment;

import unnamed.AppHelper;
import unnamed.ClickDocEvent;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentGenerated;
import unnamed.ComponentManager;
import unnamed.DeleteDocumentsPeer;
import unnamed.DocumentLoadCallback;
import unnamed.FileStore2;
import unnamed.EventBus;
import unnamed.AnalyticsLogger;
import unnamed.FileShareHelper;
import unnamed.StackDataService;
import unnamed.FragmentTracer;
import unnamed.GetContentStackFragmentBase;
import unnamed.GetContentStackFragmentPeer;
import unnamed.HasLocale;
import unnamed.HasPeer;
import unnamed.TraceableFragment;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.MenuClickListener;
import unnamed.NullChecks;
import unnamed.PeerEventListener;
import unnamed.PermissionChecker;
import unnamed.TraceContextRef;
import unnamed.SelectDateEvent;
import unnamed.SelectDocEvent;
import unnamed.FuturesMixin;
import unnamed.ThreadChecks;
import unnamed.ThrowableHelper;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.UnselectDocEvent;
import unnamed.UnselectElementEvent;
import unnamed.Validation;

/** Controller for retrieving documents. */
public final class GetContentStackFragment extends GetContentStackFragmentBase implements HasPeer, ComponentGenerated, HasLocale, TraceableFragment {
  /**
   * Assigned once during the first onAttach(Context) and read only through getValue; null before
   * that.
   */
  private GetContentStackFragmentPeer peer;

  /**
   * Set in onDestroy and never reset; once true, getValue and onAttach(Context) reject further use
   * with IllegalStateException.
   */
  private boolean destroyed;

  /**
   * Holds a LocalizedContext built around the first non-null base context and reused by getContext
   * afterwards.
   */
  private Context contextWrapper;

  /**
   * Exposed by getTracedLifecycle and combined with the tracer into the TracedFragmentLifecycle
   * observer that onAttach adds to lifecycleRegistry.
   */
  private final LifecycleRegistry tracedLifecycle = new LifecycleRegistry(this);

  @Deprecated
  public GetContentStackFragment() {
    ThreadChecks.verify();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {

    // PermissionChecker.endTrace closes this trace after the try block on success and inside the
    // catch block on failure.
    tracer.beginTrace();
    View bindingRoot;
    try {
      onCreateViewBase(inflater, parent, savedInstanceState);
      // Throws IllegalStateException if called before onAttach has created the peer or after
      // onDestroy.
      GetContentStackFragmentPeer peer = getValue();
      {
        NullChecks.checkParameter(inflater, "inflater");
        // Uses the same fragment_get_content layout as the non-stack fragment; attachToRoot false
        // leaves adding the view to the fragment manager.
        bindingRoot = inflater.inflate(R.layout.fragment_get_content, parent, false);
        // The stack's data source is looked up by the peer's label, and loaded documents are
        // delivered to a DocumentLoadCallback bound to the peer.
        peer.subscriptionMixin.subscribe(peer.documentService.dataSource(peer.label), new DocumentLoadCallback(peer));
      }
      NullChecks.checkExpression(bindingRoot, "view");
      // A null inflated view is turned into a NullPointerException instead of being returned from
      // onCreateView.
      if (bindingRoot == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable e) {
      // Ends the trace without hiding the original failure.
      try {
        PermissionChecker.endTrace();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.endTrace();
    return bindingRoot;
  }

  @Override
  public void onAttach(final Activity activity) {
    // Only traces the superclass call; the peer is built in the Context overload, not here.
    tracer.beginTrace();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.endTrace();
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    // No trace is opened around menu creation, unlike the other callbacks.
    super.onCreateOptionsMenu(menu, inflater);

    GetContentStackFragmentPeer peer = getValue();
    {
      NullChecks.checkParameter(menu, "menu");
      NullChecks.checkParameter(inflater, "inflater");
      inflater.inflate(R.menu.menu_done, menu);
      // If the inflated menu has no menu_done item, findItem returns null and this call throws;
      // clicks reach a MenuClickListener with selector 5 through traceCreation's wrapper labelled
      // "Get content done", and the item shows as an action if there is room.
      menu.findItem(R.id.menu_done).setOnMenuItemClickListener(
          peer.traceCreation.wrapMenuClickListener(new MenuClickListener(peer, 5), "Get content done")).setShowAsAction(1);
    }

  }

  @Override
  public void onStart() {
    // The TraceScope from traceStart is closed on both paths, in place of
    // PermissionChecker.endTrace.
    TraceScope traceScope = tracer.traceStart();
    try {
      onStartBase();
      GetContentStackFragmentPeer peer = getValue();
      // The peer's fragment, checked in onAttach to be this class, supplies the simple class name
      // that analyticsLogger records with code 43.
      peer.analyticsLogger.logScreenView(43, peer.fragment.getClass().getSimpleName());
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {

    tracer.beginTrace();
    try {
      Throwables.checkContext(getContext());
      Class<ClickDocEvent> eventClass = ClickDocEvent.class;
      GetContentStackFragmentPeer peer = getValue();
      // Five PeerEventListeners share the peer and differ only in selector: 15 click, 16 select,
      // 17 unselect document, 18 select date, 19 unselect element; all are added before
      // onViewCreatedBase.
      EventBus.addListener(this, eventClass, new PeerEventListener(peer, 15));
      EventBus.addListener(this, SelectDocEvent.class, new PeerEventListener(peer, 16));
      EventBus.addListener(this, UnselectDocEvent.class, new PeerEventListener(peer, 17));
      EventBus.addListener(this, SelectDateEvent.class, new PeerEventListener(peer, 18));
      EventBus.addListener(this, UnselectElementEvent.class, new PeerEventListener(peer, 19));
      onViewCreatedBase(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.endTrace();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {

    tracer.beginTrace();
    LayoutInflater layoutInflater;
    try {
      // ComponentManager.createContext wraps the base inflater's context for this fragment first,
      // and LocalizedContext wraps that result.
      LayoutInflater baseLayoutInflater = LayoutInflater.from(ComponentManager.createContext(getBaseLayoutInflater(), this));
      layoutInflater = LayoutInflater.from(new LocalizedContext(this, baseLayoutInflater));
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.endTrace();
    return layoutInflater;
  }

  @Override
  public GetContentStackFragmentPeer getValue() {
    // Checked before destroyed, so use before attach reports "before initialized" and use after
    // onDestroy reports "after destroyed".
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return this.peer;
  }

  @Override
  public void onAttach(final Context context) {
    this.tracer.beginTrace();
    try {
      // Because destroyed never resets, a destroyed instance fails here before super.onAttach
      // runs.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built from the injected dependencies on the first attach only.
      if (this.peer == null) {
        Object component;
        try {
          component = this.generatedComponent();
        } catch (ClassCastException e) {
          // A ClassCastException from generatedComponent becomes an IllegalStateException that
          // keeps the original as its cause.
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        Object marker = GetContentStackFragmentPeer.MARKER;
        ComponentEntryPoint entryPoint = (ComponentEntryPoint) component;
        Activity activity = entryPoint.activityHolder.getActivity();
        AnalyticsLogger eventLogger = entryPoint.eventLoggerHolder.getEventLogger();
        FileShareHelper fileShareHelper = entryPoint.fileShareHelper();
        Fragment host = entryPoint.fragment;
        // Only this exact fragment class is accepted as the component's fragment; any other type
        // throws with both type names in the message.
        if (!(host instanceof GetContentStackFragment)) {
          String peerType = String.valueOf((Object)GetContentStackFragmentPeer.class.toString());
          String wrapperType = String.valueOf((Object)host.getClass());
          // The 158 is only an initial capacity; the appends grow the builder if the message is
          // longer.
          StringBuilder message = new StringBuilder(peerType.length() + 158 + String.valueOf((Object)wrapperType).length());
          String valueOf = String.valueOf(wrapperType);
          throw new IllegalStateException(message.append("Attempt to inject a Fragment wrapper of type ").append(peerType).append(", but the wrapper available is of type: ").append(valueOf).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
        }
        GetContentStackFragment fragment = (GetContentStackFragment) host;
        Validation.checkNotNull(fragment);
        FuturesMixin futuresMixin = (FuturesMixin) entryPoint.futuresMixinProvider.get();
        DeleteDocumentsPeer deleteDocumentsPeer = entryPoint.deleteDocumentsPeer();
        StackDataService documentService = entryPoint.getStackService();
        // Unlike the non-stack fragment, this peer takes a stack id and a StackDataService but no
        // flag manager, share service or local document store.
        String stackId = entryPoint.stackId();
        FileStore2 subscriptionMixin = (FileStore2) entryPoint.fileStoreProvider.get();
        AppHelper traceCreation = (AppHelper) entryPoint.appHelperProvider.get();
        GetContentStackFragmentPeer getContentStackFragmentPeer = new GetContentStackFragmentPeer(activity, eventLogger, fileShareHelper, fragment, futuresMixin, deleteDocumentsPeer, documentService, stackId, subscriptionMixin, traceCreation, null, null);
        // The peer is stored before the lifecycle observer is added, and both happen only in this
        // first-attach branch.
        this.peer = getContentStackFragmentPeer;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        FragmentTracer fragmentTracer = this.tracer;
        LifecycleRegistry fragmentLifecycle = this.tracedLifecycle;
        TracedFragmentLifecycle tracedFragmentLifecycle = new TracedFragmentLifecycle(fragmentTracer, fragmentLifecycle);
        // Registering inside the null-peer branch keeps a single TracedFragmentLifecycle observer
        // on lifecycleRegistry.
        lifecycle.addObserver(tracedFragmentLifecycle);
      }
      // Inherits the parent fragment's trace when none is set yet.
      Fragment parent = parentFragment;
      if (parent instanceof TraceableFragment) {
        FragmentTracer tracer = this.tracer;
        // An existing trace, such as one given by setFragmentTrace before attach, is left alone;
        // otherwise the parent's trace is taken with isOwner true.
        if (tracer.trace == null) {
          TraceContextRef parentTrace = ((TraceableFragment)parent).getFragmentTrace();
          tracer.setTrace(parentTrace, true);
        }
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.endTrace();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {

    tracer.beginTrace();
    try {
      onCreateBase(savedInstanceState);
      GetContentStackFragmentPeer peer = getValue();
      // pickCallback is registered with futuresMixin only after onCreateBase completes.
      peer.futuresMixin.registerCallback(peer.pickCallback);
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.endTrace();
  }

  @Override
  public void onDestroy() {
    TraceScope traceScope = tracer.traceDestroy();
    try {
      onDestroyBase();
      // If onDestroyBase throws, destroyed remains false, though the TraceScope is still closed in
      // the catch block.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      // While detached this returns null but keeps the cached wrapper.
      return null;
    }
    if (this.contextWrapper == null) {
      this.contextWrapper = new LocalizedContext(this, super.getContext());
    }
    return this.contextWrapper;
  }

  @Override
  public LifecycleRegistry getTracedLifecycle() {

    return tracedLifecycle;
  }

  @Override
  protected ComponentManager createComponentManager() {
    return ComponentManager.create(this);
  }

  @Override
  public TraceContextRef getFragmentTrace() {
    // Stays null until setFragmentTrace supplies a trace or onAttach copies one from a
    // TraceableFragment parent.
    return tracer.trace;
  }

  @Override
  public Locale getLocale() {
    // The locale is whatever LocaleResolver chooses for this fragment.
    return LocaleResolver.resolve(this);
  }

  @Override
  public void setFragmentTrace(TraceContextRef fragmentTrace, boolean isOwner) {
    // Forwards both arguments to the tracer unchanged.
    tracer.setTrace(fragmentTrace, isOwner);
  }
}
