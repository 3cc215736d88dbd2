/*
 * Event carrying the index of the clicked page; equality, hash and string form depend only on that
 * index.
 */
package unnamed;

public final class DocumentPreviewClickedEvent implements Event {
   public final int clickedPageIndex;

   public DocumentPreviewClickedEvent(int clickedPageIndex) {
      this.clickedPageIndex = clickedPageIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocumentPreviewClickedEvent)) {
         return false;
      } else {
         DocumentPreviewClickedEvent event = (DocumentPreviewClickedEvent) other;
         return this.clickedPageIndex == event.clickedPageIndex;
      }
   }

   @Override
   public final int hashCode() {
      // The index itself is the hash, so equal events always share a hash and events for different
      // pages never collide.
      return this.clickedPageIndex;
   }

   @Override
   public final String toString() {
      return "DocumentPreviewClickedEvent(clickedPageIndex=" + this.clickedPageIndex + ')';
   }
}
