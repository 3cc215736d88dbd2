// Stand-in for OneGoogle's disc decoration resources (the sizes a disc decoration is drawn with).
package unnamed;

import android.content.res.Resources;

/** The resources a disc decoration reads its sizes from. */
public final class DecorationResources {
    public final Resources resources;

    public DecorationResources(Resources resources) {
        this.resources = resources;
    }

    /** The width of a ring around the disc, in pixels. */
    public float ringWidth() {
        return resources.getDisplayMetrics().density * 2;
    }
}
