/*
 * Marks the extra add-page slot that can follow the pages in a list; getIndex returns the position
 * it was created with.
 */
package unnamed;

public final class AddPageItem extends Preview {
   private final int index;

   public AddPageItem(int index) {
      this.index = index;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }
}
