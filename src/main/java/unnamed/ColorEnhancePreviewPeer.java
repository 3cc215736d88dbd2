/*
 * Drives the color-enhancement preview. It holds the source input, the three adjusted bitmaps once
 * they arrive and the selected variant, and redraws the fragment's views from them.
 * refreshPreviews shows the selected bitmap in the large image, fills the three preview tiles and
 * hides the loading shimmer; ColorAdjustDataCallback calls it after storing new adjustData. Each
 * tile's click listener is wrapped by backgroundExecutor and dispatches with the tile's own
 * enhancement type.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ColorEnhancePreviewPeer {

    public final ColorEnhancePreviewFragment fragment;
    public final FileStore2 eventLogger;
    private final AppHelper backgroundExecutor;
    public final AnalyticsLogger traceCreator;
    public final AppHelper imageLoader;
    /**
     * Set from outside this class; onCreateView shows its currentImage when present.
     */
    public ColorAdjustInput input;

    /**
     * Selects both the large bitmap and the highlighted tile.
     */
    public EnhancementType selectedVersion;

    public ColorEnhancePreviewPeer(
            AnalyticsLogger traceCreator,
            AppHelper imageLoader,
            ColorEnhancePreviewFragment fragment,
            FileStore2 eventLogger,
            AppHelper backgroundExecutor, byte[] unused, byte[] unused2) {
        this.traceCreator = traceCreator;
        this.imageLoader = imageLoader;
        this.fragment = fragment;
        this.eventLogger = eventLogger;
        this.backgroundExecutor = backgroundExecutor;
    }

    public final void refreshPreviews() {
        View fragmentRootView = fragment.getView();

        // There is nothing to draw before the view exists or before adjusted bitmaps arrive; the
        // callback calls again once data is stored.
        if (fragmentRootView == null || adjustData == null) {
            return;
        }

        Bitmap fullBitmap;

        ImageView image =
                fragmentRootView.findViewById(R.id.color_enhancing_placeholder_image);

        if (adjustData == null) {
            ColorAdjustInput currentInput = input;
            NullChecks.checkNotNull(currentInput);
            fullBitmap = currentInput.currentImage;
        } else {
            // UNSET shares the bright case, so before any choice the bright bitmap fills the large
            // image. For example, selectedVersion UNSET picks adjustData.bright.
            switch (selectedVersion) {
                case ORIGINAL:
                    fullBitmap = adjustData.original;
                    break;
                case MEDIUM:
                    fullBitmap = adjustData.medium;
                    break;
                case BRIGHT:
                case UNSET:
                    fullBitmap = adjustData.bright;
                    break;
                default:
                    fullBitmap = null;
                    break;
            }
            NullChecks.checkNotNull(fullBitmap);
        }

        image.setImageBitmap(fullBitmap);

        // add images as previews
        bindPreview(
                fragmentRootView, R.id.color_preview_original, adjustData.original,
                EnhancementType.ORIGINAL);
        bindPreview(
                fragmentRootView, R.id.color_preview_medium, adjustData.medium,
                EnhancementType.MEDIUM);
        bindPreview(
                fragmentRootView, R.id.color_preview_bright, adjustData.bright,
                EnhancementType.BRIGHT);

        // The shimmer is hidden only after all three tiles are bound.
        fragmentRootView.findViewById(R.id.color_preview_shimmer).setVisibility(View.GONE);
    }

    private final void bindPreview(View fragmentRootView, int id, Bitmap bitmap, EnhancementType type) {

        ViewGroup viewGroup =
                (ViewGroup) fragmentRootView.findViewById(id);
        // Each id must name a ViewGroup whose first child is an AppCompatImageView and whose
        // second child is a TextView. Tiles become visible on their first bind.
        viewGroup.setVisibility(View.VISIBLE);

        Context viewGroupContext = viewGroup.getContext();

        EnhancementType currentColorCorrection = selectedVersion;

        AppCompatImageView previewImage = (AppCompatImageView) viewGroup.getChildAt(0);
        previewImage.setImageBitmap(bitmap);

        // The selected tile gets the border drawable as foreground, and the others have theirs
        // cleared, so a new selection moves the border on the next refresh.
        previewImage.setForeground(
                type == currentColorCorrection ? viewGroupContext.getDrawable(R.drawable.color_selected_preview_border) :
                        null);

        TextView textView = (TextView) (viewGroup.getChildAt(1));
        // The text color also follows the selection: ph_colorOnSurface for the selected tile,
        // colorPrimary for the rest.
        textView.setTextColor(
                MaterialColors.getColor(
                        textView,
                        type == currentColorCorrection ? R.attr.ph_colorOnSurface
                                : R.attr.colorPrimary));

        // A new wrapped listener replaces the previous one on every refresh.
        viewGroup.setOnClickListener(
                backgroundExecutor
                        .wrapClickListener(
                                new DispatchingOnClickListener(this, type, 16),
                                "Color enhancement preview clicked"));
    }

    /**
     * Null until ColorAdjustDataCallback stores a result; refreshPreviews does nothing while it is
     * null.
     */
    public ColorAdjustData adjustData;
}
