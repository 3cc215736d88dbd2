/*
 * Inflates and binds a stack row. The row shows the stack name and a thumbnail loaded through
 * ThumbnailLoader. It adds an optional tinted overlay that cross-fades back to the thumbnail, an
 * optional selected marker, and the element's own click listener. The bound element must be a
 * StackButtonElement whose stack field holds a StackUiInfo.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class StackElementBinder extends ElementBinder2 {
    public StackElementBinder(ThumbnailLoader thumbnailLoader, byte[] bytes) {
        this.thumbnailLoader = thumbnailLoader;
    }

    private final ThumbnailLoader thumbnailLoader;
    @Override
    public final View createView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(2131624185, viewGroup, false);
    }

    @Override
    public final void bind(View view, Object obj) {
        bindStack(view, (ListElement) obj);
    }

    public final void bindStack(View rootView, ListElement listElement) {
        // Precondition: any other ListElement type throws ClassCastException here.
        StackButtonElement stackButtonElement = (StackButtonElement) listElement;
        StackUiInfo stackUiInfo = stackButtonElement.stack;
        ((TextView) rootView.findViewById(R.id.stack_name)).setText(stackUiInfo.displayName);
        ThumbnailLoader thumbnailLoader = this.thumbnailLoader;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.stack_thumbnail);
        ImageView imageView2 = (ImageView) rootView.findViewById(R.id.stack_thumbnail_frame);
        boolean z = stackUiInfo.showJustSavedDocument;
        String str = stackUiInfo.iconUrl;
        String str2 = stackUiInfo.displayName;
        int i = stackUiInfo.stackColor;
        // The thumbnail is always loaded, whether or not the overlay is shown.
        thumbnailLoader.loadThumbnail(imageView, str, str2, i, 2131166087, 2131166086);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        if (!z) {
            imageView2.setVisibility(8);
        } else {
            // The thumbnail starts invisible while the tinted overlay shows. After a 5000 ms delay
            // both animate over 500 ms, the overlay to alpha 0 and the thumbnail to alpha 1, so
            // the two cross-fade.
            imageView.setAlpha(0.0f);
            imageView2.setVisibility(0);
            thumbnailLoader.applyStroke(imageView2, i, 2131166086);
            DrawableBuilder of = DrawableBuilder.of((Context) thumbnailLoader.context, 2131231027);
            of.setTint(i);
            of.setSize(2131166087, 2131166087);
            imageView2.setImageDrawable(of.build());
            imageView2.animate().alpha(0.0f).setStartDelay(5000L).setDuration(500L).setListener(new HideAnimatorListener(imageView2));
            imageView.animate().alpha(1.0f).setStartDelay(5000L).setDuration(500L);
        }
        ImageView imageView3 = (ImageView) rootView.findViewById(R.id.stack_selector);
        // The selector is shown only for the selected stack and is tinted with the theme's
        // colorActiveIcon.
        if (!stackUiInfo.showAsSelected) {
            imageView3.setVisibility(8);
        } else {
            imageView3.setVisibility(0);
            DrawableBuilder of2 = DrawableBuilder.of(rootView.getContext(), 2131231019);
            of2.setTint(ViewUtils2.getThemeAttrValue(imageView3, R.attr.colorActiveIcon));
            of2.setSize(2131165325, 2131165325);
            imageView3.setImageDrawable(of2.build());
        }
        // Set on every bind, so a recycled row takes the new element's listener.
        rootView.setOnClickListener(stackButtonElement.onClickListener);
    }
}
