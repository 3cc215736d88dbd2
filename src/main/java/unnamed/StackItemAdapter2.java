/*
 * Binds a CategoryInfo to a stack grid cell: its name, a colored thumbnail, a state icon and a
 * click that toggles the stack. Enabled categories get a color looked up from count, and disabled
 * ones use a theme default. The adapter is created by BufferHolder for the stack selection grid.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class StackItemAdapter2 extends ElementBinder2 
{
	final ThumbnailLoader thumbnailLoader;
	final AppHelper handler;
	
	@Override
	public final void bindView(final View view, final Object o) {
		final CategoryInfo categoryInfo = (CategoryInfo)o;
		((TextView)view.findViewById(2131428226)).setText(categoryInfo.name);
		final ThumbnailLoader thumbnailLoader = this.thumbnailLoader;
		final ImageView imageView = (ImageView)view.findViewById(2131428225);
		final String iconUrl = categoryInfo.iconUrl;
		final String name = categoryInfo.name;
		final boolean enabled = categoryInfo.enabled;
		final int defaultAttr = R.attr.colorStackDefault;
		int themeAttrValue;
		if (enabled) {
			final Context context = view.getContext();
			final MapFactory colorsByName = StackColors.colorsByName;
			// Numbers with no matching color fall back to StackColor.UNKNOWN, and the map must
			// hold an entry for it, or checkNotNull throws.
			StackColor stackColor = StackColor.forNumber(categoryInfo.count);
			if (stackColor == null) {
				stackColor = StackColor.UNKNOWN;
			}
			final Integer colorRes = (Integer)colorsByName.get(stackColor);
			Preconditions.checkNotNull(colorRes);
			themeAttrValue = context.getColor((int)colorRes);
		}
		else {
			// Disabled categories take the theme's default stack color attribute.
			themeAttrValue = ViewUtils2.getThemeAttrValue(view, R.attr.colorStackDefault);
		}
		thumbnailLoader.loadThumbnail(imageView, iconUrl, name, themeAttrValue, 2131166072, 2131166071);
		final ImageView imageView2 = (ImageView)view.findViewById(2131428228);
		final DrawableBuilder drawableBuilder = DrawableBuilder.create(view.getContext(), 2131231019);
		int tintAttr;
		// The icon tint uses the active attribute when enabled, otherwise the default one.
		if (enabled) {
			tintAttr = R.attr.colorActiveIcon;
		}
		else {
			tintAttr = defaultAttr;
		}
		drawableBuilder.setTint(ViewUtils2.getThemeAttrValue(imageView2, tintAttr));
		imageView2.setImageDrawable(drawableBuilder.build());
		// Kind 0 makes the click send RemoveStackEvent or AddStackEvent depending on enabled.
		view.setOnClickListener(this.handler.wrapClickListener(new ActionClickListener(categoryInfo, 0), "Stack selected/unselected"));
	}
	
	/**
	 * The array argument only selects this constructor and is not stored.
	 */
	public StackItemAdapter2(final ThumbnailLoader thumbnailLoader, final AppHelper handler, final byte[] array) {
		this.thumbnailLoader = thumbnailLoader;
		this.handler = handler;
	}
	
	@Override
	public final View createView(final ViewGroup viewGroup) {
		return LayoutInflater.from(viewGroup.getContext()).inflate(2131624170, viewGroup, false);
	}
}
