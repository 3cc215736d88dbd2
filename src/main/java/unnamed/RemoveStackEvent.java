/*
 * Immutable event holding one non-null stack id; it equals any AbstractStringEvent that reports
 * the same id.
 */
package unnamed;

final class RemoveStackEvent extends AbstractStringEvent {
   private final String stackId;

   @Override
   public final String getStackId() {
      return stackId;
   }

   @Override
   public final boolean equals(Object o) {
     return o == this ? true : (o instanceof AbstractStringEvent ?
         stackId.equals(((AbstractStringEvent) o).getStackId()) : false);
   }

   @Override
   public final int hashCode() {
      // Uses the same hash formula as AddStackEvent, so an add and a remove for one id hash alike.
      return this.stackId.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      String stackId = this.stackId;
      // Capacity 26 is the fixed text around the id, so an id such as "s1" needs 28 characters.
      return new StringBuilder(stackId.length() + 26).append("RemoveStackEvent{stackId=").append(stackId).append("}").toString();
   }

   public RemoveStackEvent(String stackId) {
      if (stackId == null) {
         throw new NullPointerException("Null stackId");
      } else {
         this.stackId = stackId;
      }
   }
}
