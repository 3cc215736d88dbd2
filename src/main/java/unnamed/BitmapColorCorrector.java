/*
 * Guava Function that applies a kind-0 ColorCorrectionFunction to the value inside an optional
 * recognition result, and returns the stored bitmap unchanged when the optional is absent.
 */
package unnamed;

import com.google.common.base.Function;

import android.graphics.Bitmap;

public final class BitmapColorCorrector implements Function {

    public final ImageEnhancer processor;
    public final Bitmap bitmap;
    public final double factor;
    public final int steps;

    public BitmapColorCorrector(ImageEnhancer processor , Bitmap bitmap, double factor, int steps){
        this.processor = processor;
        this.bitmap = bitmap;
        this.factor = factor;
        this.steps = steps;
    }

    @Override
    public final Object apply(Object t) {
        final Bitmap bitmap = this.bitmap;
        double factor = this.factor;
        int steps = this.steps;
        OptionalValue compoundOptional = (OptionalValue) t;
        // The kind-0 function reads OCR lines from the session inside the optional and filters
        // this.bitmap, with factor used as gamma and steps as the brightness offset.
        ColorCorrectionFunction colorCorrectionFunction = new ColorCorrectionFunction(bitmap, factor, steps, 0);
        compoundOptional = compoundOptional.transform(colorCorrectionFunction);
        Bitmap bitmapResponse = (Bitmap) compoundOptional.or(bitmap);
        return bitmapResponse;
    }

}
