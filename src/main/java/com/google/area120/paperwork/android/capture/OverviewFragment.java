/*
 * Hosts the capture overview screen: on first attach it builds an OverviewFragmentPeer from the
 * component graph, registers the peer's save callback on create, subscribes a CaptureDataObserver
 * to the peer's repository when the view is created, and registers three event-bus listeners once
 * the view exists. The options menu is built from the peer's document and previewing flag, and
 * that flag is carried across recreation under the "SAVING" key. Lifecycle callbacks run inside
 * traces on the shared tracer, and a destroyed instance refuses reattachment and peer access.
 */
package com.google.area120.paperwork.android.capture;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.edit.EditModeView;

import java.util.Locale;

import unnamed.ThreadChecks;
import unnamed.AccountProcessor;
import unnamed.FuturesMixin;
import unnamed.ValueSupplier;
import unnamed.LocaleResolver;
import unnamed.HasLocale;
import unnamed.ContextWrapperProvider;
import unnamed.LocalizedContext;
import unnamed.ComponentManager;
import unnamed.TraceableFragment;
import unnamed.TraceScope;
import unnamed.AppHelper;
import unnamed.TraceContextRef;
import unnamed.PermissionChecker;
import unnamed.Throwables;
import unnamed.EventBus;
import unnamed.FileStore2;
import unnamed.ComponentEntryPoint;
import unnamed.AnalyticsLogger;
import unnamed.CapturePages;
import unnamed.MenuClickListener;
import unnamed.CaptureDataObserver;
import unnamed.OverviewFragmentPeer;
import unnamed.OverviewEventListener;
import unnamed.OverviewFragmentBase;
import unnamed.IntProvider;
import unnamed.FlagManager;
import unnamed.EventFactory;
import unnamed.ThrowableHelper;
import unnamed.DocumentPreviewEvent;
import unnamed.DocumentPreviewClickedEvent;
import unnamed.Validation;

public final class OverviewFragment extends OverviewFragmentBase
    implements ValueSupplier, ContextWrapperProvider, HasLocale, TraceableFragment
{
	  
  /**
   * Set only after onDestroy's internal teardown returns; afterwards onAttach and peer() throw, so
   * the instance can't be reused.
   */
  private boolean destroyed;
  /**
   * Created in the first onAttach; null before that, which makes peer() throw.
   */
  private OverviewFragmentPeer peer;
  /**
   * LocalizedContext built on the first getContext call with a base context, then reused.
   */
  private Context wrappedContext;
  /**
   * Returned by getLifecycle; onAttach passes it with the tracer to a TracedFragmentLifecycle
   * added to baseLifecycle.
   */
  private final LifecycleRegistry traceLifecycle = new LifecycleRegistry(this);

  /**
   * Constructs an instance of {@link OverviewFragment}.
   */
  @Deprecated
  public OverviewFragment() {
    super();
    ThreadChecks.check();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	  // Start a trace, then always call PermissionChecker.finish, attaching any error it throws as
	  // suppressed to an error already propagating.
	  tracer.startTrace();
	  LayoutInflater inflater;
	  try {
	    // The component manager's wrapper for this fragment is wrapped again in LocalizedContext,
	    // so inflated views get both.
	    LayoutInflater localInflater = LayoutInflater.from(ComponentManager.wrapContext(baseLayoutInflater(), this));
	    inflater = LayoutInflater.from(new LocalizedContext(this, localInflater));
	  } catch (Throwable e) {
	    try {
	      PermissionChecker.finish();
	    } catch (Throwable e1) {
	      ThrowableHelper.addSuppressed(e, e1);
	    }
	    throw e;
	  }
	  PermissionChecker.finish();
	  return inflater;
  }
  
  // Call when the fragment is attached to its parent activity.
  @Override
  public final void onAttach(Context context) {
    tracer.startTrace();
    try {
      // Reattaching after destroy is refused; a new instance is needed.
      if (this.destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      
      // Dependencies are pulled and the peer built only once per instance; a later attach keeps
      // the existing peer and observer.
      if (this.peer == null) {
        ComponentEntryPoint componentEntryPoint = null;
        try {
          // A component of the wrong type turns the ClassCastException into an
          // IllegalStateException naming the missing entry point.
          componentEntryPoint = (ComponentEntryPoint) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in "
                  + "your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        FlagManager flagManager = componentEntryPoint.flagManager();
        
        AccountProcessor accountProcessor  = componentEntryPoint.appComponent.accountProcessor();
        
        AnalyticsLogger analyticsLogger=componentEntryPoint.activityComponent.analyticsLogger();
        
        CapturePages capturePages = (CapturePages) componentEntryPoint.appComponent.capturePagesProvider.get();
        
        FuturesMixin futuresMixin = (FuturesMixin) componentEntryPoint.futuresMixinProvider.get();
        
        Fragment componentFragment1 = componentEntryPoint.fragment;
        // The entry point must carry an OverviewFragment; otherwise both class names go into the
        // error.
        if (!(componentFragment1 instanceof OverviewFragment)) {
          String str1 = OverviewFragmentPeer.class.toString();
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

        OverviewFragment fragment = (OverviewFragment) componentFragment1;
        Validation.checkNotNull(fragment);
        
        FileStore2 fileStore = (FileStore2) componentEntryPoint.fileStoreProvider.get();
        
        AppHelper appHelper = (AppHelper) componentEntryPoint.appComponent.appHelperProvider.get();
        
        // The last three constructor arguments are passed as null.
        peer =  new OverviewFragmentPeer(flagManager, accountProcessor, analyticsLogger, capturePages, futuresMixin, fragment, fileStore, appHelper, null, null, null);
        
        // Added inside the null check, so the traced observer is registered once per instance.
        this.baseLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.traceLifecycle));
      }

      // Inherit the trace context of a traced parent fragment.
      Fragment client = parentFragment;
      // The parent's trace context is used only when this fragment has none of its own.
      if (client instanceof TraceableFragment && tracer.traceContext == null) {
        tracer.setTraceContext(((TraceableFragment) client).getTraceContext(), true);
      }
      
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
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
      OverviewFragmentPeer peer = peer();
      // Only the save callback is registered here, on each onCreate, so a recreated fragment
      // registers it on its new peer.
      peer.executor.registerCallback(peer.saveCallback);
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
  }
  

  @Override
  public final void onDestroy() {
    // Destroy closes a TraceScope on both paths, with the same suppressed-error handling as the
    // other callbacks.
    TraceScope traceScope = tracer.destroyTrace();
    try {
      destroyInternal();
      // Stays false if destroyInternal throws.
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
  protected final ComponentManager createComponentHolder() {
    return ComponentManager.create(this);
  }
  
  @Override
  public final OverviewFragmentPeer peer() {
    // Peer access is valid only between the first onAttach and onDestroy.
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
    // Null while there is no base context; otherwise the cached wrapper is returned.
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
    // Resolved on each call, not cached.
    return LocaleResolver.resolve(this);
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    // Observers registering through getLifecycle see the traced registry rather than
    // baseLifecycle.
    return this.traceLifecycle;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.startTrace();
    try {
      // getContext() here returns the localized wrapper, which is what checkContext receives.
      Throwables.checkContext(getContext());
      OverviewFragmentPeer peer = this.peer();
      // All three listeners are OverviewEventListener instances on the same peer, told apart by
      // the integers 0, 2 and 3, and are registered before viewCreatedInternal runs.
      EventBus.listen(this, DocumentPreviewEvent.class, new OverviewEventListener(peer, 0));
      EventBus.listen(
          this,
          DocumentPreviewClickedEvent.class,
          new OverviewEventListener(peer, 2));
      EventBus.listen(this, IntProvider.class, new OverviewEventListener(peer, 3));
      viewCreatedInternal(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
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
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
  }
  
  @Override public final void onStart() {
    tracer.startTrace();
    try {
      startInternal();

      OverviewFragmentPeer peer = peer();
      // On every start an event with an empty title is sent to this fragment, and a screen view is
      // logged with code 3 and the simple class name.
      EventBus.send(EventFactory.withTitle(""), peer.fragment);
      peer.docStore.logScreenView(3, peer.fragment.getClass().getSimpleName());
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.startTrace();
    View rootView;
    try {
      prepareCreateView(inflater, container, savedInstanceState);
      
      OverviewFragmentPeer peer = peer();
      
      // After inflation the layout's edit mode view is set to mode 1, and the peer's events
      // subscribe a CaptureDataObserver to its repository, once per view creation.
      rootView = inflater.inflate(R.layout.overview_fragment_layout, container, false);
    
    ((EditModeView)rootView.findViewById(R.id.edit_mode_view)).getValue().setMode(1);
    peer.events.subscribe(peer.repository, new CaptureDataObserver(peer));
    // On recreation the previewing flag saved under "SAVING" is passed to setLoading for the
    // peer's fragment.
    if(savedInstanceState != null) {
      	OverviewFragmentPeer.setLoading(peer.fragment, savedInstanceState.getBoolean("SAVING"));
    }
      
        if (rootView == null) {
          throw new NullPointerException(
              "Fragment cannot use Event annotations with null view!");
        }
    } catch (Throwable e) {
      try {
        PermissionChecker.finish();
      } catch (Throwable e1) {
        ThrowableHelper.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.finish();
    return rootView;
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	  super.onCreateOptionsMenu(menu, inflater);
	  
	  OverviewFragmentPeer peer = this.peer();
	  inflater.inflate(R.menu.overview_fragment_menu, menu);
	  MenuItem remove_page= menu.findItem(R.id.remove_page);
      
      // Remove page is shown only when a document is loaded, it has at least two pages and
      // previewing is off; a one-page document or an active preview hides it, and then no listener
      // is attached.
      if(peer.document != null && peer.document.pages.size() > 1 && !peer.previewing){
        	remove_page.setVisible(true);
            // The click listener, code 1, is wrapped by the peer's pdfs with a description string,
            // and the item is shown as an action when there is room.
            android.view.MenuItem MenuItem_removepage = remove_page.setOnMenuItemClickListener(peer.pdfs.wrapMenuClickListener(new MenuClickListener(peer, 1),"Click remove page button"));
            MenuItem_removepage.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
      } else {
        	remove_page.setVisible(false);
      }
      
      MenuItem debug = menu.findItem(R.id.debug_capturefragment);
      // The debug item is always hidden here, yet it still gets a wrapped listener with code 0.
      debug.setVisible(false);
      
      debug.setOnMenuItemClickListener(peer.pdfs.wrapMenuClickListener(new MenuClickListener(peer, 0),"Click debug menu option"));
  }
  
  @Override
  public final void onSaveInstanceState(Bundle outState) {
	  super.onSaveInstanceState(outState);
	  // Saves the peer's previewing flag under "SAVING", the key onCreateView reads back; peer()
	  // throws if the fragment is already destroyed.
	  outState.putBoolean("SAVING", peer().previewing);
  }
}
