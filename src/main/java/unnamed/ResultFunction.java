package unnamed;

import android.graphics.Bitmap;

import com.google.common.base.Function;

/**
 * Kind 11: puts the enhanced page bitmap into the draft page as its preview, scaled as the
 * detection result's original was, and gives the page.
 */
public final class ResultFunction implements Function {
    private final ResultContainer container;
    private final DraftPage page;
    private final int kind;

    public ResultFunction(ResultContainer container, DraftPage page, int kind) {
        this.container = container;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 11:
                page.previewImage = (Bitmap) input;
                page.scale = container.scale;
                return page;
            default:
                throw new IllegalArgumentException("Unknown ResultFunction kind " + kind);
        }
    }
}
