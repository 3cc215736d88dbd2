/*
 * Holds the search screen's state (a query and a mode from 1 to 5) and drives its views.
 * updateQuery starts a saved-documents lookup for each new query, SearchResultCallback writes the
 * outcome back into searchMode and the adapter, and renderState shows and hides views for the
 * mode. Mode 1 means an empty query, 2 a non-empty query awaiting results, 3 no results, 4 results
 * and 5 failure.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import java.util.concurrent.Executor;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

public final class SearchResultsFragmentPeer {
  public static final Logger5 LOGGER = Logger5.l("com/google/area120/paperwork/android/search/ui/SearchResultsFragmentPeer");
  private final SearchResultsFragment fragment;
  private final AccountProcessor account;
  public final FlagManager identity;
  private final AnalyticsLogger eventLogger;
  public final ExtensionRegistry config;
  public final RequestManager imageLoader;
  private final RenameDocumentPeer documentsRepository;
  public final StoreHolder dataStore;
  /**
   * The result rows, bound by DocumentAdapter; the callback replaces its items.
   */
  public final RecyclerAdapter adapter;
  private final FileStore2 executors;
  private final AppHelper visualElements;
  /**
   * Binder for the extras strip inside each result row, shared by every DocumentAdapter bind.
   */
  public final ElementBinder2 tagAdapter;
  public TagValue query;
  public int searchMode;

  public SearchResultsFragmentPeer(AccountProcessor account, FlagManager identity, AnalyticsLogger eventLogger, ExtensionRegistry config, SearchResultsFragment fragment, RequestManager imageLoader, RenameDocumentPeer documentsRepository, ThumbnailLoader tagRenderer, StoreHolder dataStore, FileStore2 executors, AppHelper visualElements, byte[] unused, byte[] unused2, byte[] unused3) {
    super();

    AdapterBuilder builder = RecyclerAdapter.builder();
    builder.addBinder(new DocumentAdapter(this));
    builder.setTransform(TransformFunction.OP_4);
    this.adapter = builder.build();

    // Starts on the default query in mode 1, so the first render shows the zero-state container.
    this.query = TagValue.DEFAULT_INSTANCE;
    this.searchMode = 1;
    this.account = account;
    this.identity = identity;
    this.eventLogger = eventLogger;
    this.config = config;
    this.fragment = fragment;
    this.imageLoader = imageLoader;
    this.documentsRepository = documentsRepository;
    this.dataStore = dataStore;
    this.executors = executors;
    this.visualElements = visualElements;
    this.tagAdapter = new TagIconAdapter(tagRenderer, null);
  }

  /**
   * Reuses the child fragment found under the tag, so no second copy is added. Otherwise it
   * creates the fragment, binds it, attaches the account and adds it with commit, which the
   * fragment manager applies asynchronously.
   */
  public final SearchZeroStateFragment getZeroStateFragment() {
    FragmentManager fragmentManager = fragment.getChildFragmentManager();
    SearchZeroStateFragment zeroState = (SearchZeroStateFragment) fragmentManager.findFragmentByTag("SEARCH_ZERO_STATE_FRAGMENT");
    if (zeroState == null) {
      AccountProcessor account = this.account;

      zeroState = new SearchZeroStateFragment();

      ComponentManager.bind(zeroState);

      ComponentManager.attachAccount(zeroState, account);
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(2131428363, zeroState, "SEARCH_ZERO_STATE_FRAGMENT");
      transaction.commit();
    }
    return zeroState;
  }

  public final void updateQuery(TagValue tagValue) {
    // An equal query is ignored entirely, so a repeated submission neither logs nor searches
    // again.
    if (!query.equals(tagValue)) {
      eventLogger.logEvent(AnalyticsEvent.QUERY_SEARCHED);
      // An empty query (no text and not a tag) goes to mode 1 and anything else to mode 2; the
      // search below runs in both cases.
      if ((tagValue.valueCase == 1 ? (String) tagValue.value : "").isEmpty() && tagValue.valueCase != 2) {
        searchMode = 1;
      } else {
        searchMode = 2;
      }
      // The query is stored before the callback is created, so the callback's staleness check
      // compares against this value.
      query = tagValue;
      renderState(tagValue);
      FileStore2 executors = this.executors;
      RenameDocumentPeer rep = this.documentsRepository;
      TagValue query = this.query;
      Object repo = rep.executor;

      DataSource submit = ErrorUtils.submit(new ColorPreviewTask(rep, query, 3, null), "GET_SAVED_DOCUMENTS");

      SearchResultCallback searchResultCallback = new SearchResultCallback(this, tagValue);

      Object callbackExecutor = executors.backgroundExecutor;
      // The future and the callback go together to the background executor; the callback keeps
      // this tagValue so it can detect stale failures.
      FutureCallbackRunnable runnable = new FutureCallbackRunnable(executors, submit, searchResultCallback, 0, null, null);
      ((Executor) callbackExecutor).execute(runnable);
    }
  }

  public final void renderState(TagValue tagValue) {
    // With no view nothing is redrawn, but searchMode still holds the state.
    View view = fragment.getView();
    if (view == null) {
      return;
    }

    int status = searchMode;

    if (status == 0) { throw null; }

    // Modes are one-based, so the switch works on the zero-based value; each case logs a screen
    // view numbered 7 to 11, then shows its views and hides the rest.
    switch (searchMode - 1) {
      case 0:
        // Zero state shows the container that the child fragment is added to, creating that
        // fragment if it is absent.
        eventLogger.logScreenView(7, getZeroStateFragment().getClass().getSimpleName());
        setViewsVisibility(view, 0, 2131428363);
        setViewsVisibility(view, 8, 2131428159, 2131428160, 2131427948, 2131427949, 2131428156, 2131428154, 2131428161);
        return;
      case 1:
        eventLogger.logScreenView(8, fragment.getClass().getSimpleName());
        setViewsVisibility(view, 0, 2131428156, 2131428160);
        setViewsVisibility(view, 8, 2131428159, 2131428363, 2131427948, 2131427949, 2131428154, 2131428161);
        ((TextView) view.findViewById(2131428160)).setText(2132083228);
        return;
      case 2:
        {
          eventLogger.logScreenView(9, fragment.getClass().getSimpleName());
          setViewsVisibility(view, 0, 2131427948, 2131427949, 2131428160);
          setViewsVisibility(view, 8, 2131428159, 2131428363, 2131428156, 2131428154, 2131428161);
          TextView queryView = (TextView) view.findViewById(2131427949);
          // The query text is the image path for tag queries, the text for text queries, and empty
          // otherwise; it becomes the single argument of the HTML-formatted message.
          int kind = tagValue.valueCase;
          String queryText;
          if (kind == 2) {
            queryText = ((PageEntry) tagValue.value).imagePath;
          } else if (kind == 1) {
            queryText = (String) tagValue.value;
          } else {
            queryText = "";
          }
          Resources resources = view.getResources();
          Object[] args = new Object[1];
          int length = String.valueOf(queryText).length();
          args[0] = new StringBuilder(length + 7).append("").append(queryText).append("").toString();
          queryView.setText(HtmlUtils.fromHtml(resources.getString(2132083114, args)));
          ((TextView) view.findViewById(2131428160)).setText(2132083115);
          return;
        }
      case 3:
        eventLogger.logScreenView(10, fragment.getClass().getSimpleName());
        setViewsVisibility(view, 0, 2131428159, 2131428160);
        setViewsVisibility(view, 8, 2131428363, 2131427949, 2131427948, 2131428156, 2131428154, 2131428161);
        ((TextView) view.findViewById(2131428160)).setText(2132083227);
        return;
      case 4:
        // Failure shows the retry controls, and a new wrapped listener is set on every render.
        eventLogger.logScreenView(11, fragment.getClass().getSimpleName());
        setViewsVisibility(view, 0, 2131428154, 2131428161);
        setViewsVisibility(view, 8, 2131428363, 2131427949, 2131427948, 2131428156, 2131428159, 2131428160);
        view.findViewById(2131428161).setOnClickListener(visualElements.wrapClickListener(new ClickHandler3(this, 11), "Retry search"));
        return;
      default:
        return;
    }
  }

  /**
   * Every id must exist in the view, because the result of findViewById is used directly.
   */
  private static void setViewsVisibility(View view, int visibility, int... viewIds) {
    for (int viewId : viewIds) {
      view.findViewById(viewId).setVisibility(visibility);
    }
  }
}
