/*
 * Binds a category entry to a list row: its name goes into a text view, a thumbnail is loaded with
 * the colour resolved from the entry's count, and clicks are tracked.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class StackItemAdapter extends ElementBinder2 {
    final ThumbnailLoader iconRenderer;
    final DeviceInfo eventTracker;

    @Override
    public final View createView(final ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(2131624009, viewGroup, false);
    }

    @Override
    public final void bindView(final View view, final Object o) {
        final CategoryInfo categoryInfo = (CategoryInfo) o;
        ((TextView) view.findViewById(2131428226)).setText(categoryInfo.name);
        final ThumbnailLoader iconRenderer = this.iconRenderer;
        final ImageView imageView = (ImageView) view.findViewById(2131428225);
        final String iconUrl = categoryInfo.iconUrl;
        final String name = categoryInfo.name;
        final Context context = view.getContext();
        final MapFactory colorsByName = StackColors.colorsByName;
        // count is read as a StackColor number; an unmapped value, say 12, yields null and falls
        // back to UNKNOWN.
        StackColor stackColor = StackColor.forNumber(categoryInfo.count);
        if (stackColor == null) {
            stackColor = StackColor.UNKNOWN;
        }
        final Integer color = (Integer) colorsByName.get(stackColor);
        // Fails with NullPointerException when colorsByName has no entry for the colour, UNKNOWN
        // included.
        Preconditions.checkNotNull(color);
        // The map value is used as a colour resource id. getColor turns it into a colour int,
        // which is passed to the loader along with two dimension resource ids.
        iconRenderer.loadThumbnail(imageView, iconUrl, name, context.getColor(color.intValue()), 2131165386, 2131165385);
        view.setOnClickListener(this.eventTracker.trackClicks(new ClickHandler3(categoryInfo, 17), "Click stack from detail"));
    }

    public StackItemAdapter(final ThumbnailLoader iconRenderer, final DeviceInfo eventTracker, final byte[] array) {
        this.iconRenderer = iconRenderer;
        this.eventTracker = eventTracker;
    }
}
