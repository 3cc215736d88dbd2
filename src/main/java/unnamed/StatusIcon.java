package unnamed;

import android.graphics.drawable.Drawable;

/** The icon of the upload status card, the text beside it and the color role of its background. */
public final class StatusIcon {
    public final Drawable icon;
    public final String text;
    public final int backgroundColorAttr;

    public StatusIcon(Drawable icon, String text, int backgroundColorAttr) {
        this.icon = icon;
        this.text = text;
        this.backgroundColorAttr = backgroundColorAttr;
    }
}
