package unnamed;

public final class ZoomAttrs {
    /**
     * The positions in this array are the indices used to read the styled attributes.
     */
    public static final int[] attrIds = {2130969437, 2130969450, 2130969642};
}
