/*
 * Binds a StackItem into a small ImageView. It looks up the color for the item's sort order and
 * hands the description, the icon name and that color to the thumbnail loader.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class TagIconAdapter extends ElementBinder2 {
  final ThumbnailLoader tagRenderer;

  @Override
  public final View createView(ViewGroup parent) {
    return (ImageView) LayoutInflater.from(parent.getContext()).inflate(2131624183, parent, false);
  }

  @Override
  public final void bind(View view, Object object) {
    ImageView imageView = ((ImageView) view);
    StackItem tag = ((StackItem) object);

    ThumbnailLoader tagRenderer = this.tagRenderer;
    String description = (tag.description);
    String iconName = (tag.iconName);
    Context context = imageView.getContext();

    MapFactory colorsByName = StackColors.colorsByName;

    // A sort order with no matching StackColor falls back to UNKNOWN.
    StackColor stackColor = StackColor.forNumber(tag.sortOrder);
    Object stackColor2;
    if (stackColor == null) {
      stackColor2 = StackColor.UNKNOWN;
    }
    else {
      stackColor2 = stackColor;
    }

    Object obj = colorsByName.get(stackColor2);
    Integer context2 = ((Integer) obj);

    // A color missing from the map fails here with a NullPointerException.
    Preconditions.checkNotNull(context2);

    // The map value is a color resource id, resolved against the image view's context.
    tagRenderer.loadThumbnail(imageView, description, iconName, context.getColor(context2.intValue()), 2131166070, 2131166069);
  }

  public TagIconAdapter(ThumbnailLoader tagRenderer, byte[] unused) {
    super();
    this.tagRenderer = tagRenderer;
  }
}
