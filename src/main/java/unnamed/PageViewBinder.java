/*
 * Binds an AnnotatedPage to a page view group: it loads the page image, adds one overlay child per
 * annotation, and lets the controller lay them out. bindView tags each overlay with its highlight.
 * It then registers a wrapped global-layout listener that calls
 * PageZoomController.layoutHighlights, keeping it in a view tag so unbindView can remove it. Child
 * 0 of the group stays the page image, an order that layoutHighlights depends on.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.RequestManager;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

final class PageViewBinder extends ElementBinder2 {
    final PageZoomController peer;

    public PageViewBinder(PageZoomController peer) {
        this.peer = peer;
    }

    @Override
    public final View createView(ViewGroup parent) {
        // Inflated without attaching; the recycler adds the view itself.
        return (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(2131624201, parent, false);
    }

    @Override
    public final void bindView(View view, Object data) {
        ViewGroup viewGroup = (ViewGroup) view;
        AnnotatedPage page = (AnnotatedPage) data;
        RequestManager requestManager = this.peer.requestManager;
        String imageFilePath = page.imageFilePath;
        // A null path fails here, before Glide is asked to load it.
        Preconditions.checkNotNull(imageFilePath);
        RequestBuilder requestBuilder = requestManager.load(new File(imageFilePath));
        // The load is sized to the device screen width and fitted to the center, so the decoded
        // bitmap size does not depend on the image file's own size.
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        ((RequestBuilder) ((RequestBuilder) requestBuilder.override(widthPixels)).fitCenter()).into(
                (ImageView) viewGroup.findViewById(2131428061));

        // Keep only the page image; drop highlight views from a previous binding.
        while (viewGroup.getChildCount() > 1) {
            // Always removes index 1, so the remaining children shift down until only the image at
            // index 0 is left.
            viewGroup.removeViewAt(1);
        }

        if (!page.annotations.isEmpty()) {
            List annotations = page.annotations;

            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                // Each overlay carries its highlight message as a tag. layoutHighlights reads it
                // to place the overlay, and findHighlightView uses it to locate it.
                ParentMessage highlight = (ParentMessage) annotations.get(i);
                View child = LayoutInflater.from(viewGroup.getContext())
                        .inflate(2131624135, viewGroup, false);
                viewGroup.addView(child);
                child.setTag(2131427795, highlight);
            }

            AppHelper appHelper = this.peer.zoomHandler;
            // The listener fires on every global layout of the view tree, so overlays are placed
            // again whenever the image gets a new measured size.
            HighlightLayoutListener listener = new HighlightLayoutListener(this, viewGroup);
            ViewTreeObserver.OnGlobalLayoutListener wrapped =
                    appHelper.wrapGlobalLayoutListener(listener, "update highlights");
            viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(wrapped);
            // Stored on the view so unbindView removes exactly the wrapped instance registered
            // here.
            viewGroup.setTag(2131427794, wrapped);
        }
    }

    @Override
    public final void unbindView(View view) {
        ViewGroup viewGroup = (ViewGroup) view;
        ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener)
                viewGroup.getTag(2131427794);
        // A null tag means no listener was stored for this view, so nothing is removed.
        if (listener != null) {
            viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}
