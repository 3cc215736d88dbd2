/*
 * Draws and outlines this Drawable by handing each call to a drawable held in a shared
 * ActionBarBackgrounds container. When container.d is true only container.c is used; otherwise
 * container.a is used. A null delegate leaves the canvas or outline untouched rather than failing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

public final class ActionBarBackground extends Drawable {
    /**
     * Read again on every draw and getOutline call rather than copied, so changes made to the
     * container are seen by the next call.
     */
    final ActionBarBackgrounds container;

    @Override
    public final void getOutline(Outline outline) {
        if (container.d) {
            if (container.c != null) {
                container.c.getOutline(outline);
            }
        } else if (container.a != null) {
            container.a.getOutline(outline);
        }
    }

    public ActionBarBackground(ActionBarBackgrounds container) {
        this.container = container;
    }

    @Override
    public final void setAlpha(int alpha) {

    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {

    }


    @Override
    public final void draw(Canvas canvas) {
        if (container.d) {
            if (container.c != null) {
                container.c.draw(canvas);
            }
        } else {
            if (container.a != null) {
                container.a.draw(canvas);
            }
            if (container.b != null && container.e) {
                // The stacked background is not drawn here.
            }
        }
    }

    @Override
    public final int getOpacity() {
        return 0;
    }
}
