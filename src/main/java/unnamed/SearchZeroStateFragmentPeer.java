/*
 * Holds the state of the zero state screen and renders it. The constructor builds a
 * RecyclerAdapter whose only binder is a SearchChipAdapter. SearchZeroStateCallback fills in
 * results, and refreshView pushes them into the adapter as either the full list or a truncated
 * one, depending on the toggle's current text. refreshView changes nothing while the fragment has
 * no view or no results.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class SearchZeroStateFragmentPeer {
  public static final Logger5 LOGGER = Logger5.forName("com/google/area120/paperwork/android/search/zerostate/ui/SearchZeroStateFragmentPeer");
  private final SearchZeroStateFragment fragment;
  public final FileStore2 futureSubscriber;
  public final AppHelper tracer;
  public final ViewModelFactories searchFetcher;
  public final RecyclerAdapter adapter;
  /**
   * This stays null until the first successful fetch.
   */
  SearchStateProto results;

  public SearchZeroStateFragmentPeer(SearchZeroStateFragment fragment, RequestManager imageLoader, ColorResolver colorResolver, DrawableFactory drawableFactory, ViewModelFactories viewModelFactories, FileStore2 futureSubscriber, AppHelper appHelper, byte[] bs, byte[] bs2) {
    this.fragment = fragment;
    this.searchFetcher = viewModelFactories;
    this.futureSubscriber = futureSubscriber;
    this.tracer = appHelper;
    AdapterBuilder chipListAdapterBuilder = RecyclerAdapter.builder();
    chipListAdapterBuilder.addBinder(new SearchChipAdapter(drawableFactory, colorResolver, imageLoader, appHelper));
    this.adapter = chipListAdapterBuilder.build();
  }

  public final void refreshView() {
    // getView is null while the fragment has no view, and in that case nothing is updated.
    View root = this.fragment.getView();
    if (root != null) {
      if (this.results != null) {
        Context context = root.getContext();
        // The list mode is read from this toggle's text, compared against the collapse label
        // string, rather than from a stored flag.
        TextView toggleView = (TextView) root.findViewById(R.id.search_zero_organization_expand_toggle);
        // Expanded lists every result, collapsed shows at most eight.
        if (context.getString(R.string.choose_organization_collapse).contentEquals(toggleView.getText())) {
          RecyclerAdapter chipListAdapter = this.adapter;
          ProtobufList<PageEntry> tags = this.results.tags;
          chipListAdapter.setItems(tags);
        } else {
          RecyclerAdapter chipListAdapter2 = this.adapter;
          ProtobufList<PageEntry> tags2 = this.results.tags;
          // For example, 12 tags in collapsed mode pass tags 0 through 7, and 5 tags pass all 5,
          // because the min keeps the subList end within range.
          chipListAdapter2.setItems(tags2.subList(0, Math.min(tags2.size(), 8)));
        }
        // The expand row appears only when there is at
        // least one tag.
        root.findViewById(R.id.search_zero_organization_expand).setVisibility(true != this.results.tags.isEmpty() ? View.VISIBLE : View.GONE);
      }
    }
  }
}
