/*
 * Binds one search result row from a TagEntry: an HTML label and first item text, an image loaded
 * from the tag's description path, a click listener carrying the tag name, and a horizontal strip
 * of the tag's extras. The image loader, the click factory and the strip binder all come from the
 * shared SearchResultsFragmentPeer.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

final class DocumentAdapter extends ElementBinder2 {
  final SearchResultsFragmentPeer peer;

  @Override
  public final View createView(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(2131624163, parent, false);
  }

  @Override
  public final void bind(View view, Object object) {
    TagEntry tagEntry = ((TagEntry) object);
    TagRecord tag = tagEntry.tag;
    // A null tag falls back to the default record, and the same fallback is repeated before each
    // later read.
    if (tag == null) {
      tag = TagRecord.DEFAULT_INSTANCE;
    }

    ((TextView) view.findViewById(2131427627)).setText(HtmlUtils.fromHtml(tag.label));

    TextView document = (TextView) view.findViewById(2131428202);

    TagRecord tag2 = tagEntry.tag;
    if (tag2 == null) {
      tag2 = TagRecord.DEFAULT_INSTANCE;
    }

    // With no items the second text line is removed from layout (GONE); otherwise only the first
    // item is shown.
    if (tag2.items.size() <= 0) {
      document.setVisibility(8);
    } else {
      document.setVisibility(0);
      document.setText(HtmlUtils.fromHtml((String) tag.items.get(0)));
    }
    RequestManager imageLoader = peer.imageLoader;

    TagRecord tag3 = tagEntry.tag;
    if (tag3 == null) {
      tag3 = TagRecord.DEFAULT_INSTANCE;
    }

    imageLoader.load(new File(tag3.description)).into((ImageView) view.findViewById(2131428091));

    view.setOnClickListener(peer.identity.createClickListener(2131427422, BundleBuilder.of(tag.name).build(), "Click view document details"));

    RecyclerView view2 = ((RecyclerView) view.findViewById(2131428229));
    view2.getContext();
    // Orientation 0 makes the strip horizontal; a new adapter is built on every bind, and layout
    // is suppressed once its items are set.
    view2.setLayoutManager(new LinearLayoutManager(view2.getContext(), 0, false));

    AdapterBuilder builder = RecyclerAdapter.builder();
    builder.addBinder(peer.tagAdapter);

    RecyclerAdapter adapter = builder.build();
    view2.setAdapter(adapter);

    adapter.setItems(tag.extras);
    view2.suppressLayout(true);
  }

  public DocumentAdapter(SearchResultsFragmentPeer peer) {
    super();
    this.peer = peer;
  }
}
