/*
 * Binds each PageEntry to a chip inflated from the search_chip layout. The chip's text is the
 * entry's imagePath. Its icon is either drawn locally or loaded asynchronously into a
 * ChipIconCallback, and clicks go through the tracer's listener wrapper.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

final class SearchChipAdapter extends ElementBinder2 {
  final DrawableFactory drawableFactory;
  final ColorResolver colorResolver;
  final RequestManager avatarFetcher;
  final AppHelper tracer;

  public SearchChipAdapter(DrawableFactory drawableFactory, ColorResolver colorResolver, RequestManager imageLoader, AppHelper tracer) {
    this.drawableFactory = drawableFactory;
    this.colorResolver = colorResolver;
    this.avatarFetcher = imageLoader;
    this.tracer = tracer;
  }

  @Override
  public final void bindView(View view, Object object) {
    Chip chip = (Chip) view;
    PageEntry organizationListItem = (PageEntry) object;
    String imageUri = organizationListItem.imagePath;
    chip.setText(imageUri);
    // An empty thumbnailPath means there is no image to fetch, so the icon is drawn from the chip
    // text, in a color resolved from that same text.
    if (organizationListItem.thumbnailPath.isEmpty()) {
      chip.setChipIcon(drawableFactory.createDrawable(imageUri, colorResolver.resolveColor(imageUri)));
    } else {
      // The load finishes later. ChipIconCallback sets the icon at that point, and again with the
      // given drawable if the load is cleared.
      avatarFetcher.load(organizationListItem.thumbnailPath).into(new ChipIconCallback(chip));
    }
    chip.setOnClickListener(tracer.wrapClickListener(new ClickHandler3(organizationListItem, 12), "Search Organization clicked"));
  }

  @Override
  public final View createView(ViewGroup viewGroup) {
    return (Chip) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_chip, viewGroup, false);
  }
}
