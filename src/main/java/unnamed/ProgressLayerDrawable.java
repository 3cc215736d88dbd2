/*
 * A LayerDrawable that forwards progress and every Animatable call to a single SpinnerDrawable,
 * which the caller also passes among the layers so it is drawn.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class ProgressLayerDrawable extends LayerDrawable implements Animatable {
    private final SpinnerDrawable spinner;

    public final void setProgress(float progress) {
        SpinnerDrawable spinner = this.spinner;
        // Clamps progress to 0..1 before storing it, e.g. 1.4 becomes 1.0 and -0.2 becomes 0.0,
        // then asks the spinner to redraw.
        float clamped = Math.min(1.0f, Math.max(0.0f, progress));
        spinner.progress = clamped;
        spinner.invalidateSelf();
    }

    @Override
    public final boolean isRunning() {
        return this.spinner.isRunning();
    }

    @Override
    public final void start() {
        this.spinner.start();
    }

    @Override
    public final void stop() {
        this.spinner.stop();
    }

    public ProgressLayerDrawable(SpinnerDrawable spinner, Drawable[] layers) {
        super(layers);
        this.spinner = spinner;
    }
}
