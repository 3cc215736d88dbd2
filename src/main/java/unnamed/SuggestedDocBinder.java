/*
 * Binds a suggested-document row. It sets the title, hides the favorite icon, and shows a fixed
 * centered icon tinted with colorActiveIcon. Clicking the thumbnail goes through a FlagManager
 * listener that carries a bundled CaptureRequest2 for a new document, with the element's stack id
 * and title and the suggested-document entry point.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class SuggestedDocBinder extends ElementBinder2 {
    public SuggestedDocBinder(FlagManager flagManager, byte[] bytes, byte[] bytes2) {
        this.flagManager = flagManager;
    }

    private final FlagManager flagManager;
    @Override
    public final View createView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(2131624012, viewGroup, false);
    }

    @Override
    public final void bind(View view, Object obj) {
        // Precondition: the element must be a SuggestedDocElement.
        SuggestedDocElement suggestedDocElement = (SuggestedDocElement) ((ListElement) obj);
        String str = suggestedDocElement.name;
        ((TextView) view.findViewById(R.id.doc_title)).setText(str);
        view.findViewById(R.id.doc_favorite_icon).setVisibility(8);
        ImageView imageView = (ImageView) view.findViewById(R.id.doc_thumbnail);
        imageView.setBackgroundResource(2131231088);
        imageView.setImageResource(2131231006);
        imageView.setColorFilter(ViewUtils2.getThemeAttrValue(imageView, R.attr.colorActiveIcon));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        FlagManager flagManager = this.flagManager;
        ProtoBuilder builder = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
        ActionType actionType = ActionType.NEW_DOCUMENT;
        // Copy-on-write: the instance is copied before mutation if the builder was already built.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CaptureRequest2 request = (CaptureRequest2) builder.instance;
        request.actionType = actionType.number;
        // Each field is paired with its presence bit: 1 for actionType, 8 for stackId, 0x10 for
        // documentTitle and 0x40 for entryPoint.
        request.bitField0_ |= 1;
        String stackId = suggestedDocElement.stackId;
        request.bitField0_ |= 8;
        // The stack id is assigned as is, and SuggestedDocElement does not check it for null.
        request.stackId = stackId;
        request.bitField0_ |= 0x10;
        request.documentTitle = str;
        EntryPoint entryPoint = EntryPoint.ENTRY_POINT_SUGGESTED_DOCUMENT;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CaptureRequest2 request2 = (CaptureRequest2) builder.instance;
        request2.entryPoint = entryPoint.getNumber();
        request2.bitField0_ |= 0x40;
        // The built request is turned into a bundle and handed to FlagManager together with the
        // label "Add suggested doc".
        imageView.setOnClickListener(flagManager.createClickListener(2131427511, BundleHolder.forProto(builder.build()).toBundle(), "Add suggested doc"));
        // Clearing the frame background removes any background a recycled row still had.
        view.findViewById(R.id.doc_thumbnail_frame).setBackground(null);
    }
}
