package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Enhances a cropped page with the default enhancement (the options for EnhancementType.UNSET),
 * picked by kind: 4 first turns the page by angle degrees (the crop was done unturned); 5 takes
 * the page as it is (the crop already turned it).
 */
public final class EnhancerFunction implements AsyncFunction {
    private final ImageEnhancer enhancer;
    private final int angle;
    private final int kind;

    public EnhancerFunction(ImageEnhancer enhancer, int angle, int kind) {
        this.enhancer = enhancer;
        this.angle = angle;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        Bitmap page = (Bitmap) input;
        if (kind == 4 && angle % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            Bitmap turned = Bitmap.createBitmap(page, 0, 0, page.getWidth(), page.getHeight(), matrix, true);
            if (turned != page) {
                page.recycle();
            }
            page = turned;
        }
        EnhancementOptions options = (EnhancementOptions) ImageEnhancer.enhancementOptions.get(EnhancementType.UNSET);
        return enhancer.processBitmap(page, options);
    }
}
