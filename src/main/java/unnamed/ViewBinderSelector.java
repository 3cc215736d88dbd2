/*
 * Chooses a binder per item for pageAdapter: an AddPageItem goes to the add-page binder, and every
 * other item goes to the peer's previewBinder.
 */
package unnamed;

final class ViewBinderSelector implements BinderMapper {
   final AddPageViewBinder addPageBinder;
   final DocumentPreviewPeer peer;

   public ViewBinderSelector(AddPageViewBinder addPageBinder, DocumentPreviewPeer peer) {
      this.addPageBinder = addPageBinder;
      this.peer = peer;
   }

   @Override
   public final Object map(Object item) {
      // Any item that is not a Preview fails the cast.
      return (Preview) item instanceof AddPageItem ? this.addPageBinder : this.peer.previewBinder;
   }
}
