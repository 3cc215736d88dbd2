/*
 * Holds two theme attribute ids; styled attributes read with this array come back at indexes 0 and
 * 1 in this order.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

/**
 * Theme attribute resource ids.
 */
public final class ThemeAttrs
{
   public static final int[] attrs = new int[]{
           R.attr.themeAttrsFirst,
           R.attr.themeAttrsSecond};
}
