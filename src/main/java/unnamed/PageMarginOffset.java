/*
 * Immutable holder for a single int offset.
 */
package unnamed;

public final class PageMarginOffset {
   public final int offset;

   public PageMarginOffset(int offset) {
      this.offset = offset;
   }
}
