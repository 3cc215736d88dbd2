package unnamed;

/**
 * Theme attribute resource ids.
 */
public final class ThemeAttrs
{
   /**
    * Raw resource ids. Anything indexing results by position depends on this order.
    */
   public static final int[] attrs = new int[]{
           2130968998,
           2130969430};
}
