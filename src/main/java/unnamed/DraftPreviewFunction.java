package unnamed;

import android.graphics.Bitmap;

import com.google.common.base.Function;

/**
 * Puts an enhanced preview into its draft page (PipelineStep kind 3): the input bitmap becomes the
 * page's previewImage, and the page is the result. Kind 0 follows an enhancement by type, kind 3 a
 * crop and rotation followed by the enhancer; both store the bitmap the same way.
 */
public final class DraftPreviewFunction implements Function {
    private final DraftPage page;
    private final int kind;

    public DraftPreviewFunction(DraftPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object apply(Object bitmap) {
        page.previewImage = (Bitmap) bitmap;
        // Kind 3's enhancer applied the default (UNSET) options: the page records them as its own.
        if (kind == 3 && page.colorEnhancement == null) {
            page.colorEnhancement = EnhancementType.UNSET;
        }
        return page;
    }
}
