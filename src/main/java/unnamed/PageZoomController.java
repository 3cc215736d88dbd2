/*
 * Controls the page list inside a zoomable container. It owns the recycler adapter whose binder
 * renders pages, fits the first page into the zoom view, and places highlight overlays on a page.
 * scheduleZoomToFirstPage registers a global-layout listener on the fragment view, and
 * cancelPendingZoom clears the pending flag and removes that listener. zoomToFirstPage computes
 * the fit scale and then lays out the first page's highlights again. selectedHighlight is shared
 * state: layoutHighlights reads it to pick each overlay's background, and zoomToFirstPage clears
 * it.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.bumptech.glide.RequestManager;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.apps.viewer.widget.ZoomView;

public final class PageZoomController {
    public final PreviewFragment fragment;
    public final RequestManager requestManager;
    public final RecyclerAdapter adapter;
    public final AppHelper zoomHandler;
    public ParentMessage selectedHighlight;
    /**
     * Starts true; within this class only cancelPendingZoom clears it.
     */
    public boolean zoomPending = true;
    /**
     * Holds the wrapped listener registered by scheduleZoomToFirstPage, or null when none is
     * registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PageZoomController(PreviewFragment fragment, RequestManager requestManager, AppHelper zoomHandler) {
        AdapterBuilder builder = RecyclerAdapter.builder();
        // The binder receives this controller, which is how it reaches requestManager, zoomHandler
        // and layoutHighlights.
        builder.addBinder(new PageViewBinder(this));
        this.adapter = builder.build();
        this.fragment = fragment;
        this.requestManager = requestManager;
        this.zoomHandler = zoomHandler;
    }

    /**
     * Depth-first search that returns the first view, this one included, whose tag equals the
     * highlight. A leaf that is not a ViewGroup and does not match yields null.
     */
    public final View findHighlightView(View view, ParentMessage highlight) {
        if (highlight.equals(view.getTag(2131427795))) {
            return view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = this.findHighlightView(viewGroup.getChildAt(i), highlight);
            if (childView != null) {
                return childView;
            }
        }
        return null;
    }

    public final void cancelPendingZoom() {
        this.zoomPending = false;
        View view = this.fragment.getView();
        ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
        // Without a fragment view the listener stays registered and the field keeps it, so a later
        // scheduleZoomToFirstPage still sees it and does nothing.
        if (view != null && listener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            this.layoutListener = null;
        }
    }

    public final void scheduleZoomToFirstPage() {
        // This guard keeps at most one listener registered at a time.
        if (this.layoutListener != null) {
            return;
        }
        View view = this.fragment.getView();
        // With no fragment view nothing is registered and layoutListener stays null, so a later
        // call can try again.
        if (view != null) {
            AppHelper handler = this.zoomHandler;
            LayoutListener listener = new LayoutListener(this, 7);
            ViewTreeObserver.OnGlobalLayoutListener wrapped = handler.wrapGlobalLayoutListener(
                    listener, "zoomToFirstPage on layout");
            view.getViewTreeObserver().addOnGlobalLayoutListener(wrapped);
            this.layoutListener = wrapped;
        }
    }

    public final void zoomToFirstPage() {
        View fragmentView = this.fragment.getView();
        if (fragmentView != null) {
            ZoomView zoomView = (ZoomView) fragmentView.findViewById(2131428365);
            RecyclerView recyclerView = (RecyclerView) fragmentView.findViewById(2131428364);
            RecyclerView.LayoutManager layoutManager =
                    recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View firstPageView = layoutManager.findViewByPosition(0);
                if (firstPageView != null) {
                    View image = firstPageView.findViewById(2131428061);
                    if (image != null) {
                        // An image width of 0 means layout has not sized the page yet, so no zoom
                        // is applied on this call.
                        if (image.getWidth() != 0) {
                            float scaleWidth = (float) zoomView.d.width()
                                    / firstPageView.getWidth();
                            float scaleHeight = (float) zoomView.d.height()
                                    / firstPageView.getHeight();
                            // Taking the smaller ratio makes the whole page fit. Example:
                            // zoomView.d at 1080×1800 and a 1000×2000 page give ratios 1.08 and
                            // 0.9, so 0.9 is used.
                            float fitScale = Math.min(scaleWidth, scaleHeight);
                            // A zero-sized page gives Infinity or NaN from the division, and a
                            // zero-sized zoomView.d gives 0; each of these skips the zoom.
                            if (fitScale != 0.0f &&
                                    !Float.isInfinite(fitScale) &&
                                    !Float.isNaN(fitScale)) {
                                zoomView.m(firstPageView.getWidth() / 2.0f, firstPageView.getHeight() / 2.0f);
                                zoomView.p(fitScale);
                                // Clearing the selection before laying out the first page again
                                // draws all of its overlays with the unselected background.
                                this.selectedHighlight = null;
                                View view = this.fragment.getView();
                                if (view != null) {
                                    RecyclerView.LayoutManager pageLayoutManager = ((RecyclerView) view.findViewById(2131428364)).getLayoutManager();
                                    if (pageLayoutManager != null) {
                                        ViewGroup page = (ViewGroup) pageLayoutManager.findViewByPosition(0);
                                        if (page != null) {
                                            this.layoutHighlights(page);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void layoutHighlights(ViewGroup pageView) {
        // Child 0 is the page image; the remaining children are highlight overlays.
        for (int i = 1; i < pageView.getChildCount(); i++) {
            View highlightView = pageView.getChildAt(i);
            ParentMessage highlight = (ParentMessage) highlightView.getTag(2131427795);
            Preconditions.checkNotNull(highlight);
            // Exactly four points are required; any other count throws IllegalArgumentException.
            // Points 0, 1 and 3 are read as top-left, top-right and bottom-left, as fractions of
            // the image's width and height.
            Preconditions.checkArgument(highlight.points.size() == 4);
            PointMessage topLeft = (PointMessage) highlight.points.get(0);
            PointMessage topRight = (PointMessage) highlight.points.get(1);
            PointMessage bottomLeft = (PointMessage) highlight.points.get(3);
            View imageView = pageView.findViewById(2131428061);
            ViewGroup.LayoutParams params = highlightView.getLayoutParams();
            int padding = pageView.getResources().getDimensionPixelSize(2131165551);
            int imageWidth = imageView.getWidth();
            // Example: an image 1000 px wide, x values 0.1 and 0.5, and padding 8 give a width of
            // (int)(1000*0.4)+16 = 416.
            params.width = (int) (imageWidth * (topRight.x - topLeft.x)) + (padding + padding);
            int imageHeight = imageView.getHeight();
            // Padding is added on both sides, so the overlay extends past the marked region by
            // that amount on each edge.
            params.height = (int) (imageHeight * (bottomLeft.y - topLeft.y)) + (padding + padding);
            highlightView.setLayoutParams(params);
            // The cast assumes the image sits in a FrameLayout; its left margin offsets only the
            // horizontal position.
            int imageLeft = ((FrameLayout.LayoutParams) imageView.getLayoutParams()).leftMargin;
            int highlightWidth = imageView.getWidth();
            // Continuing the example, x = 100 − 8 + leftMargin. With an image height of 1400 and a
            // top-left y of 0.2, y below becomes 280 − 8 = 272.
            int x = (int) (highlightWidth * topLeft.x) - padding + imageLeft;
            highlightView.setX(x);
            int highlightHeight = imageView.getHeight();
            int y = (int) (highlightHeight * topLeft.y) - padding;
            highlightView.setY(y);
            // A highlight equal to selectedHighlight gets the second resource and any other gets
            // the first. A null selection gives every overlay the first.
            int backgroundRes = true != highlight.equals(this.selectedHighlight) ?
                    2131230997 : 2131231079;
            highlightView.setBackgroundResource(backgroundRes);
        }
    }
}
