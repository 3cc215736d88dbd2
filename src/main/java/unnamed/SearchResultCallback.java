/*
 * Receives the outcome of one saved-documents query and pushes it into the peer. Results replace
 * the list adapter's items and set a result mode; failures set error mode 5.
 */
package unnamed;

public class SearchResultCallback implements FutureCallback2<TagCollection> {
  public final SearchResultsFragmentPeer peer;
  public final TagValue query;

  public SearchResultCallback(SearchResultsFragmentPeer peer, TagValue query) {
    super();
    this.peer = peer;
    this.query = query;
  }

  @Override
  public final void onCancelled() {
  }

  @Override
  public final void onFailure(Throwable t) {
    LogHelper.log(SearchResultsFragmentPeer.LOGGER.e(), "Search error", "", "onError", '\u00e4', "SearchResultsFragmentPeer.java", t);
    TagValue query = this.query;
    // A failure from a query that has since been replaced is logged but never shown.
    if (query.equals(this.peer.query)) {
      SearchResultsFragmentPeer peer = this.peer;
      peer.searchMode = 5;
      peer.renderState(query);
    }
  }

  @Override
  public final void onSuccess(Object localResult) {
    TagCollection result = ((TagCollection) localResult);
    peer.adapter.setItems(result.tags);

    TagValue value = result.value;
    if (value == null) value = TagValue.DEFAULT_INSTANCE;

    // 1 when the query is neither text nor a tag
    int emptyQuery = (value.valueCase == 1 ? (String) value.value : "").isEmpty() && value.valueCase != 2 ? 1 : 0;

    // An empty query gives 1, no tags gives 3, and anything else gives 4; for example, a tag query
    // (valueCase 2) with zero tags yields 3.
    peer.searchMode = emptyQuery == 0 ? result.tags.size() == 0 ? 3 : 4 : 1;
    peer.renderState(value);
  }
}
