/*
 * Keeps the thumbnail strip in step with the pager: on each page selection it refreshes
 * pageAdapter and smooth-scrolls the RecyclerView to the matching thumbnail.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
   final DocumentPreviewPeer peer;
   final RecyclerView recyclerView;

   @Override
   public final void onPageSelected(int position) {
      this.peer.pageAdapter.notifyChanged();
      int previewCount = this.peer.previewAdapter.getItemCount();
      int pageCount = this.peer.pageAdapter.getItemCount();
      int target = position;
      // On the last page, also bring the trailing add-page thumbnail into view.
      if (position + 1 == previewCount) {
         target = position;
         // pageAdapter has exactly one more item only when the add-page item was appended. For
         // example, with 4 pages and position 3, previewCount is 4 and pageCount is 5, so the
         // strip scrolls to 4.
         if (previewCount + 1 == pageCount) {
            target = position + 1;
         }
      }

      this.recyclerView.smoothScrollToPosition(target);
   }

   public PageChangeCallback(DocumentPreviewPeer peer, RecyclerView recyclerView) {
      super();
      this.peer = peer;
      this.recyclerView = recyclerView;
   }
}
