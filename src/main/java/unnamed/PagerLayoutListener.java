/*
 * One-shot layout listener: after the next global layout it moves the pager to the stored
 * position, unregisters itself and refreshes the peer's page adapter.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final DocumentPreviewPeer peer;
   final int position;
   final ViewPager2 pager;

   public PagerLayoutListener(ViewPager2 pager, int position, DocumentPreviewPeer peer) {
      this.pager = pager;
      this.position = position;
      this.peer = peer;
   }

   @Override
   public final void onGlobalLayout() {
      this.pager.setCurrentItem(this.position);
      // Removing itself stops later layouts from snapping the pager back to this position.
      this.pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      this.peer.pageAdapter.notifyChanged();
   }
}
