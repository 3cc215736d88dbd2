/*
 * Inflates and fills one document tile from a DocumentElement. The tile's backgrounds, title
 * color, thumbnail margins and check icon all follow the selection state. The thumbnail is loaded
 * from the file of the document's first page, cropped from the top and sized to the thumbnail
 * dimension. A tap always posts an event, and a long press asks to select the document only while
 * it is unselected.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

public final class DocumentBinder extends ElementBinder2 {

    /**
     * Loads thumbnail files into the tile's image view.
     */
    private final RequestManager imageLoader;

    private final AppHelper traceCreator;

    public DocumentBinder(RequestManager imageLoader, AppHelper traceCreator) {
        this.imageLoader = imageLoader;
        this.traceCreator = traceCreator;
    }

    @Override
    public final View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.firestore_page_doc, parent, false);
    }

    @Override
    public final void bindView(View itemView, Object element) {
        DocumentElement docElement = (DocumentElement) element;
        Document doc = docElement.document;

        boolean isSelected = docElement.selection == SelectionState.SELECTED,
                isSelectable = docElement.selection == SelectionState.SELECTABLE;

        // drawable background
        itemView.setBackgroundResource(isSelected ? R.drawable.firestore_page_doc_selected : 0);

        // A selected tile draws its highlight on the whole row and drops the image group's own
        // background; an unselected tile does the opposite. Passing 0 clears a background left
        // over from a recycled view.
        View imageGroup = itemView.findViewById(R.id.imageGroup);
        imageGroup.setBackgroundResource(isSelected ? 0 : R.drawable.firestore_page_doc_bg);

        TextView title = itemView.findViewById(R.id.title);
        title.setText(doc.documentKey);
        title.setTextColor(ViewUtils2.getThemeAttrValue(title, isSelected ? R.attr.colorTextPrimary : R.attr.colorTextSecondary));

        CropSettings cropSettings = doc.cropSettings;
        // The autocrop flag shows only when the document key is empty and autoRotate is on.
        // autoRotate is read from the crop settings, or from the default instance when none are
        // set.
        itemView.findViewById(R.id.flagAutocropable).setVisibility(doc.documentKey.isEmpty()
                && (cropSettings == null ? CropSettings.defaultInstance : cropSettings).autoRotate
                ? View.VISIBLE : View.GONE);

        // The thumbnail size feeds the size transform. The padding dimension is chosen here but
        // applied as margins only after the image load has started.
        int thumbSize = itemView.getResources().getDimensionPixelSize(R.dimen.document_thumbnail_size);
        int paddingDimenId = isSelected ?
                R.dimen.document_thumb_padding_selected :
                R.dimen.document_thumb_padding;

        ImageView thumbnail = itemView.findViewById(R.id.thumbnail);
        // thumbnail comes from the first page
        String firstPageId = (String) doc.documentIds.get(0);
        // The first id in documentIds must be non-null and present as a key in metadata. Otherwise
        // binding throws NullPointerException or IllegalArgumentException respectively.
        if (firstPageId == null) {
            throw new NullPointerException();
        }
        Map pages = doc.metadata;
        if (!pages.containsKey(firstPageId)) {
            throw new IllegalArgumentException();
        }
        // The page proto's fileName is used as a local file path for the image load.
        String thumbnailPath = ((ScanPageProto) pages.get(firstPageId)).fileName;
        imageLoader
                .load(new File(thumbnailPath))
                .transform(new TopCropTransformation(), new SizeTransformation(thumbSize))
                .into(thumbnail);

        // update thumbnail view size with the appropriate padding value
        FrameLayout.LayoutParams thumbLayoutParams = (FrameLayout.LayoutParams) thumbnail.getLayoutParams();
        // The same padding is applied on all four sides, so the image stays centered in its frame
        // whichever padding is chosen.
        int thumbPadding = itemView.getResources().getDimensionPixelSize(paddingDimenId);
        thumbLayoutParams.setMargins(thumbPadding, thumbPadding, thumbPadding, thumbPadding);
        thumbnail.setLayoutParams(thumbLayoutParams);

        // The tap event depends on state: a selected tile unselects, a selectable one selects, and
        // any other tile reports a plain click. Each event is keyed by the document's author.
        itemView.setOnClickListener(traceCreator.wrapClickListener(
                new ActionClickListener(isSelected
                        ? new UnselectDocEvent(doc.author, docElement)
                        : isSelectable ? new SelectDocEvent(doc.author, docElement) : new ClickDocEvent(doc.author),
                        7),
                "click doc view"));
        // Only unselected documents get a long-click listener; selected ones have it cleared.
        if (!isSelected) {
            itemView.setOnLongClickListener(traceCreator.wrapLongClickListener(
                    new DocumentLongClickListener(doc, docElement), "select doc"));
        } else {
            itemView.setOnLongClickListener(null);
        }

        // The check drawable changes only for SELECTED and SELECTABLE. In any other state the old
        // drawable stays, but the view is hidden below.
        ImageView check = itemView.findViewById(R.id.check);

        if (docElement.selection == SelectionState.SELECTED) {
            DrawableBuilder tinter = DrawableBuilder.create(
                    itemView.getContext(),
                    R.drawable.quantum_gm_ic_check_circle_white_24);
            tinter.setTint(ViewUtils2.getThemeAttrValue(itemView, R.attr.colorTextPrimary));
            check.setImageDrawable(tinter.build());
            check.setContentDescription(itemView.getResources().getString(R.string.cd_selected));
        } else if (docElement.selection == SelectionState.SELECTABLE) {
            DrawableBuilder tinter = DrawableBuilder.create(
                    itemView.getContext(),
                    R.drawable.quantum_gm_ic_radio_button_unchecked_white_24);
            tinter.setTint(ViewUtils2.getThemeAttrValue(itemView, R.attr.colorCheckUnselected));
            check.setImageDrawable(tinter.build());
            check.setContentDescription(itemView.getResources().getString(R.string.cd_not_selected));
        }
        check.setVisibility(isSelected || isSelectable ? View.VISIBLE : View.GONE);
        // The check's own background is set only when the tile is selected and cleared with 0
        // otherwise, so a recycled view never keeps it.
        check.setBackgroundResource(isSelected ? R.drawable.firestore_page_check_selected : 0);
    }
}
