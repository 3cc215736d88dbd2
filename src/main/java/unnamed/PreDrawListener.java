package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Kind 0: hides the view just before its first draw, so its fade-in starts from transparent. It
 * runs once and removes itself.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final int kind;

    public PreDrawListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        switch (kind) {
            case 0:
                view.setAlpha(0.0f);
                return true;
            default:
                throw new IllegalStateException("Unknown PreDrawListener kind " + kind);
        }
    }
}
