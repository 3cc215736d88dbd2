/*
 * Hosts the search zero state screen, which shows organization chips in a flexbox list with an
 * expand/collapse toggle. The first onAttach builds the SearchZeroStateFragmentPeer from the
 * component's entry point and adds a traced lifecycle observer. onCreateView then inflates the
 * layout, hooks up the peer's adapter and the toggle, and subscribes the peer to the
 * saved-documents fetch. The lifecycle overrides that begin a trace end it on both the normal and
 * the exceptional path, and a failure while ending it is attached to the original exception as
 * suppressed. getValue hands out the peer only between the first attach and onDestroy.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;

import androidx.lifecycle.LifecycleRegistry;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.concurrent.Executor;

/** Root fragment for the search zero state fragment. */
public final class SearchZeroStateFragment extends SearchZeroStateFragmentBase implements HasPeer, ComponentGenerated, HasLocale, TraceableFragment {
  /**
   * This stays null until the first onAttach, and getValue throws while it is null.
   */
  private SearchZeroStateFragmentPeer peer;
  /**
   * Caches the LocalizedContext so that every getContext call returns the same wrapper object.
   */
  private Context context;
  /**
   * Set by onDestroy. After that, getValue throws and onAttach refuses to run.
   */
  private boolean destroyed;
  /**
   * getLifecycle returns this registry in place of the inherited one, and the observer added in
   * onAttach is given this registry.
   */
  private final LifecycleRegistry registry = new LifecycleRegistry(this);

  @Deprecated
  public SearchZeroStateFragment() {
    ThreadChecks.checkConstructor();
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflateResult;
    this.tracer.beginTrace();
    try {
      // This call is made only for its side effects; the view this method returns is the layout
      // inflated below.
      superOnCreateView(layoutInflater, viewGroup, bundle);
      SearchZeroStateFragmentPeer peer = getValue();
      View layout = layoutInflater.inflate(R.layout.search_zero_state_fragment, viewGroup, false);
      Context context = layout.getContext();
      RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.search_zero_state_chip_recycler_view);
      recyclerView.setAdapter(peer.adapter);
      // The flexbox layout manager lets the chips wrap onto new lines.
      recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
      TextView toggleView = (TextView) layout.findViewById(R.id.search_zero_organization_expand_toggle);
      toggleView.setOnClickListener(peer.tracer.wrapClickListener(new ExpandToggleListener(peer, context, toggleView, 8), "Organization expand/collapse clicked"));
      // Results reach SearchZeroStateCallback, which stores them in the peer and calls refreshView
      // once they arrive.
      peer.futureSubscriber.subscribe(ErrorUtils.createDataSource(new FetchTask(peer.searchFetcher, 4, null), "GET_SAVED_DOCUMENTS"), new SearchZeroStateCallback(peer));
      peer.refreshView();
      inflateResult = layout;
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionSuppression.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
    return inflateResult;
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.beginTrace();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionSuppression.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater;
    tracer.beginTrace();
    try {
      // The component manager's inflater is wrapped first and LocalizedContext goes around it, so
      // inflated views see both.
      LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.wrapInflater(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionSuppression.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
    return inflater;
  }

  @Override
  public final SearchZeroStateFragmentPeer getValue() {
    SearchZeroStateFragmentPeer searchZeroStateFragmentPeer = this.peer;
    if (searchZeroStateFragmentPeer != null) {
      if (!this.destroyed) {
        return searchZeroStateFragmentPeer;
      }
      // This check runs only after the null check, so a peer that was created and then destroyed
      // reports "destroyed" rather than "not initialized".
      throw new IllegalStateException("peer() called after destroyed.");
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Override
  public final void onAttach(Context context) {
    tracer.beginTrace();
    try {
      // Only onDestroy sets this flag, so the check turns away any attach made after that instance
      // has been destroyed.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach. A later attach of the same instance that has
      // not been destroyed reuses the peer and does not add a second lifecycle observer.
      if (this.peer == null) {
        Object attachedInstance;
        try {
          attachedInstance = generatedComponent();
        } catch (ClassCastException castException) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", castException);
        }
        // The component returned above must be this entry point type. A ClassCastException from
        // generatedComponent itself was already reported as a missing entry point.
        ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) attachedInstance;
        Fragment entry = componentEntryPoint.fragment;
        // The entry point's fragment must be an instance of this class. Otherwise the error
        // message names the peer class and the fragment's actual class.
        if (!(entry instanceof SearchZeroStateFragment)) {
          String valueOf = String.valueOf(SearchZeroStateFragmentPeer.class.toString());
          String valueOf2 = String.valueOf((Object) entry.getClass());
          StringBuilder sb = new StringBuilder(valueOf.length() + 158 + valueOf2.length());
          sb.append("Attempt to inject a Fragment wrapper of type ");
          sb.append(valueOf);
          sb.append(", but the wrapper available is of type: ");
          sb.append(valueOf2);
          sb.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
          throw new IllegalStateException(sb.toString());
        }
        SearchZeroStateFragment searchZeroStateFragment = (SearchZeroStateFragment) entry;
        Validation.checkNonNull(searchZeroStateFragment);
        RequestManager imageLoader = (RequestManager) componentEntryPoint.imageLoaderProvider.get();
        ColorResolver colorResolver = componentEntryPoint.colorResolver();
        DrawableFactory drawableFactory = componentEntryPoint.drawableFactory();
        CameraMath cameraMath = (CameraMath) componentEntryPoint.component.cameraMathProvider.get();
        ErrorUtils errorUtils = componentEntryPoint.component.errorUtils();
        Executor executor = (Executor) componentEntryPoint.component.executorProvider.get();
        DocumentRepository documentRepository = (DocumentRepository) componentEntryPoint.appComponent.documentRepositoryProvider.get();
        // The trailing null fills the byte array parameter, which selects the ViewModelFactories
        // constructor that takes an ErrorUtils, an Executor and a DocumentRepository.
        ViewModelFactories viewModelFactories = new ViewModelFactories(errorUtils, executor, documentRepository, null);
        FileStore2 futureSubscriber = (FileStore2) componentEntryPoint.futureSubscriberProvider.get();
        AppHelper appHelper = (AppHelper) componentEntryPoint.appComponent.appHelperProvider.get();
        this.peer = new SearchZeroStateFragmentPeer(searchZeroStateFragment, imageLoader, colorResolver, drawableFactory, viewModelFactories, futureSubscriber, appHelper, null, null);
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        FragmentTracer fragmentTracer = this.tracer;
        LifecycleRegistry lifecycleRegistry2 = this.registry;
        lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycleRegistry2));
      }
      Fragment fragmentBase = this.hostFragment;
      // When the host fragment is traceable and this tracer has no root yet, the root is taken
      // from the host's account id. An existing root is left unchanged.
      if ((fragmentBase instanceof TraceableFragment)) {
        FragmentTracer fragmentTracer2 = this.tracer;
        if (fragmentTracer2.root == null) {
          fragmentTracer2.setRoot(((TraceableFragment) fragmentBase).getAccountId(), true);
        }
      }
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionSuppression.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onDestroy() {
    // onDestroy uses a scope that is closed on both paths instead of the begin and end calls used
    // elsewhere.
    TraceScope traceSection = this.tracer.createScope();
    try {
      superOnDestroy();
      // The flag is set only after superOnDestroy returns, so if that call throws, getValue still
      // hands out the peer.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable e1) {
        ExceptionSuppression.addSuppressed(e, e1);
      }
      throw e;
    }
    traceSection.close();
  }

  @Override
  public final Context getContext() {
    // Returns null while the superclass context is null. Otherwise the first LocalizedContext
    // built is reused, even if the superclass context later changes.
    if (super.getContext() == null) {
      return null;
    }
    if (this.context == null) {
      this.context = new LocalizedContext(this, super.getContext());
    }
    return this.context;
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return this.registry;
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManager.create(this);
  }

  @Override
  public final TraceContextRef getAccountId() {
    return this.tracer.root;
  }

  @Override
  public final Locale getLocale() {
    return LocaleResolver.resolve(this);
  }

  @Override
  public final void setAccount(TraceContextRef traceContextRef, boolean z) {
    // Unlike onAttach, which sets the root only when it is empty, this always replaces the tracer
    // root.
    this.tracer.setRoot(traceContextRef, z);
  }
}
