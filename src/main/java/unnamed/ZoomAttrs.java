/*
 * Lists three custom attribute ids from the app's R class in a fixed order.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

public final class ZoomAttrs {
    public static final int[] attrIds = {R.attr.zoomViewFirstAttr, R.attr.zoomViewSecondAttr, R.attr.zoomViewThirdAttr};
}
