/*
 * Receives the result of the saved-documents fetch for a zero-state peer. On success it stores the
 * response as the peer's results and refreshes the peer's view, an error is logged at severe
 * level, and an empty result changes nothing.
 */
package unnamed;

class SearchZeroStateCallback implements FutureCallback2<SearchStateProto> {
  final SearchZeroStateFragmentPeer peer;

  public SearchZeroStateCallback(SearchZeroStateFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onSuccess(Object object) {
    SearchStateProto response = (SearchStateProto) object;
    peer.results = response;
    peer.refreshView();
  }

  @Override
  public final void onError(Throwable error) {
    LogHelper.log(SearchZeroStateFragmentPeer.LOGGER.atSevere(), "Search zero state error", "com/google/area120/paperwork/android/search/zerostate/ui/SearchZeroStateFragmentPeer$2", "onError", (char) 160, "SearchZeroStateFragmentPeer.java", error);
  }

  @Override
  public final void onEmpty() {
    return;
  }
}
