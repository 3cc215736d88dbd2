/*
 * Hosts the search results screen and owns its SearchResultsFragmentPeer, which holds all search
 * state and view logic. On the first attach the peer is built from the injected component. The
 * view-creation method then wires the peer's adapter into a vertical RecyclerView, and saved state
 * restores the peer's mode and query. Most lifecycle overrides run inside a trace that is ended on
 * both success and failure. After the destroy hook the peer can no longer be fetched.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class SearchResultsFragment
    extends InjectingFragment3
    implements HasPeer,
        ComponentGenerated,
        ContextWrapperProvider,
        TraceableFragment {
  /**
   * Created once in onAttach(Context) and returned through getValue.
   */
  private SearchResultsFragmentPeer peer;

  private Context contextWrapper;

  @Deprecated
  public SearchResultsFragment() {
    ThreadChecks.checkConstructor();
  }

  private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

  /**
   * Inflates the layout and gives its RecyclerView the peer's adapter with a vertical
   * LinearLayoutManager; getValue throws here if onAttach has not built the peer yet.
   */
  @Override
  public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.beginTrace();
    View view;
    try {
      onCreateViewBase(inflater, container, savedInstanceState);
      SearchResultsFragmentPeer peer = getValue();
      view = inflater.inflate(2131624164, container, false);
      RecyclerView view2 = ((RecyclerView) view.findViewById(2131428159));
      view2.setAdapter(peer.adapter);
      view2.getContext();
      view2.setLayoutManager(new LinearLayoutManager(view2.getContext()));
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable closeError) {
        ThrowableSuppressor.addSuppressed(e, closeError);
      }
      throw e;
    }
    PermissionChecker.endTrace();
    return view;
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.beginTrace();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable closeError) {
        ThrowableSuppressor.addSuppressed(e, closeError);
      }
      throw e;
    }
    PermissionChecker.endTrace();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginTrace();
    LayoutInflater inflater;
    try {
      // The base inflater's context is first wrapped for component lookup, then wrapped again in a
      // LocalizedContext for this fragment.
      LayoutInflater original = LayoutInflater.from(ComponentManager.wrapInflaterContext(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new LocalizedContext(this, original));
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable closeError) {
        ThrowableSuppressor.addSuppressed(e, closeError);
      }
      throw e;
    }
    PermissionChecker.endTrace();
    return inflater;
  }

  /**
   * Throws before onAttach has built the peer, and after j() has set the attached flag.
   */
  @Override
  public final SearchResultsFragmentPeer getValue() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (attached) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  /**
   * Set to true only by j(), after the base destroy runs; from then on getValue and
   * onAttach(Context) both throw.
   */
  private boolean attached;

  @Override
  public final void onAttach(Context context) {
    tracer.beginTrace();
    try {
      if (attached) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach, and later attaches keep the existing one.
      if (peer == null) {
        AccountProcessor account;
        FlagManager identity;
        AnalyticsLogger eventLogger;
        ExtensionRegistry config;
        SearchResultsFragment fragment_unwrapped;
        RequestManager imageLoader;
        RenameDocumentPeer documentsRepository;
        ThumbnailLoader tagRenderer;
        StoreHolder dataStore;
        FileStore2 executor;
        AppHelper visualElements;
        ComponentEntryPoint componentBinding;
        try {
          // A component that lacks this entry point fails the cast, which is rethrown as an
          // IllegalStateException.
          componentBinding = (ComponentEntryPoint) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that"
                  + " you're not missing the one for this class.", e);
        }
        account = componentBinding.appComponent.accountProcessor();
        identity = componentBinding.flagManager();
        eventLogger = componentBinding.activityComponent.analyticsLogger();
        config = ((ExtensionRegistry) componentBinding.activityComponent.extensionRegistryProvider.get());
        Fragment fragment = componentBinding.fragment;
        // The component's fragment must be a SearchResultsFragment, because the peer takes it as
        // its host.
        if (!(fragment instanceof SearchResultsFragment)) {
          throw new IllegalStateException(
              "Attempt to inject a Fragment wrapper of type "
                  + SearchResultsFragmentPeer.class
                  + ", but the wrapper available is of type: "
                  + (fragment.getClass())
                  + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
        }
        fragment_unwrapped = (SearchResultsFragment) fragment;
        Validation.checkNotNull(fragment_unwrapped);
        imageLoader = ((RequestManager) componentBinding.imageLoaderProvider.get());
        // The repository is constructed first and then given its content service through the stub
        // field, before the peer receives it.
        documentsRepository = new RenameDocumentPeer(componentBinding.activityComponent.errorUtils(), ((Executor) componentBinding.activityComponent.executor.get()), componentBinding.helper(), ((DocumentRepository) componentBinding.appComponent.documentRepository.get()), null);
        documentsRepository.stub = componentBinding.activityComponent.contentService();
        tagRenderer = componentBinding.thumbnailLoader();
        dataStore = ((StoreHolder) componentBinding.activityComponent.storeHolder.get());
        executor = ((FileStore2) componentBinding.fileStoreProvider.get());
        visualElements = ((AppHelper) componentBinding.appComponent.appHelper.get());
        this.peer =
                new SearchResultsFragmentPeer(
            account,
            identity,
            eventLogger,
            config,
            fragment_unwrapped,
            imageLoader,
            documentsRepository,
            tagRenderer,
            dataStore,
            executor,
            visualElements,
            null,
            null,
            null);
        // The observer ties the tracer to this fragment's own lifecycle registry and is added only
        // once, together with the peer.
        ac.addObserver(new TracedFragmentLifecycle(tracer, lifecycle));
      }
      Fragment parentFragment = getParentFragment();
      // A traceable parent supplies its account id only while this tracer has no context, so an id
      // that is already set is kept.
      if ((parentFragment instanceof TraceableFragment)) {
        FragmentTracer tracer = this.tracer;
        if (tracer.traceContext == null) {
          tracer.setContext(((TraceableFragment) parentFragment).getAccountId(), true);
        }
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable closeError) {
        ThrowableSuppressor.addSuppressed(e, closeError);
      }
      throw e;
    }
    PermissionChecker.endTrace();
  }

  @Override
  public final void h(Bundle savedInstanceState) {
    tracer.beginTrace();
    try {
      onCreateBase(savedInstanceState);
      SearchResultsFragmentPeer peer = getValue();

      // Without saved state the peer keeps its constructor defaults: the default query and mode 1.
      if (savedInstanceState != null) {
        // The search mode is saved as its zero-based ordinal.
        peer.searchMode = (new int[] {1, 2, 3, 4, 5})[savedInstanceState.getInt("SEARCH_MODE", 0)];
        TagValue searchState = ((TagValue) ProtoParser.getProto(savedInstanceState, "SEARCH_QUERY", TagValue.DEFAULT_INSTANCE, peer.config));

        // updateQuery acts only if the restored query differs from the current one. It then resets
        // the mode to 1 or 2 and starts a new search, replacing the restored mode; for example, a
        // saved mode 4 with a text query becomes 2 until results arrive.
        peer.updateQuery(searchState);
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.endTrace();
      } catch (Throwable closeError) {
        ThrowableSuppressor.addSuppressed(e, closeError);
      }
      throw e;
    }
    PermissionChecker.endTrace();
  }

  @Override
  public final void j() {
    TraceScope traceScope = tracer.startScope();
    try {
      onDestroyBase();
      // From here on getValue throws and any further attach is rejected.
      attached = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable closeError) {
        ThrowableSuppressor.addSuppressed(e, closeError);
      }
      throw e;
    }
    traceScope.close();
  }

  /**
   * Saves the mode as its zero-based ordinal along with the current query; for example, mode 4 is
   * stored as 3 and is restored through the table at index 3 back to 4.
   */
  @Override
  public final void k(Bundle outState) {
    super.k(outState);
    SearchResultsFragmentPeer peer = getValue();

    int searchMode = (peer.searchMode);

    if (searchMode == 0) { throw null; }

    outState.putInt("SEARCH_MODE", searchMode - 1);

    ProtoParser.putProto(outState, "SEARCH_QUERY", peer.query);
  }

  /**
   * Returns null whenever the base context is null, even if a wrapper is cached; otherwise one
   * LocalizedContext is created and reused.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() != null) {
      if (contextWrapper == null) {
        contextWrapper = new LocalizedContext(this, super.getContext());
      }
      return contextWrapper;
    }
    return null;
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return lifecycle;
  }

  @Override
  protected final ComponentManager createInjector() {
    return ComponentManager.create(this);
  }

  /**
   * This is the tracer's current trace context, which stays null until one is set.
   */
  @Override
  public final TraceContextRef getAccountId() {
    return this.tracer.traceContext;
  }

  @Override
  public final Locale getLocale() {
    return LocaleResolver.resolve(this);
  }

  @Override
  public final void setAccount(TraceContextRef accountId, boolean fromParent) {
    tracer.setContext(accountId, fromParent);
  }
}
