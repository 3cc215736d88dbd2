/*
 * Immutable stack event holding one non-null stack id, with equality and hashing based on that id
 * alone.
 */
package unnamed;

final class AddStackEvent extends StackEvent {
   private final String stackId;

   @Override
   public final String getStackId() {
      return stackId;
   }

   @Override
   public final boolean equals(Object o) {
      // Accepts any StackEvent subtype whose getStackId matches; the concrete class of o is not
      // compared.
      return o == this ? true : (!(o instanceof StackEvent) ? false : stackId.equals(((StackEvent) o).getStackId()));
   }

   @Override
   public final int hashCode() {
      return this.stackId.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      String stackId = this.stackId;
      // Capacity 23 is the fixed text around the id, so an id such as "s1" needs 25 characters.
      return new StringBuilder(stackId.length() + 23).append("AddStackEvent{stackId=").append(stackId).append("}").toString();
   }

   public AddStackEvent(String stackId) {
      if (stackId == null) {
         throw new NullPointerException("Null stackId");
      } else {
         this.stackId = stackId;
      }
   }
}
