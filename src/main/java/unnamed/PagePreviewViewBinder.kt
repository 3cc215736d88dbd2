/*
 * Binds page thumbnails: it loads each image through the peer, and a click moves the preview
 * ViewPager2 to that page's index. The thumbnail whose index equals the peer's currentPosition
 * gets the highlight drawable as its foreground.
 */
package unnamed

import com.google.area120.paperwork.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2

/** Binds "page preview" view types in the stack */
class PagePreviewViewBinder(private val imageFragmentPeer: DocumentPreviewPeer) : ElementBinder2() {
    override fun bindView(view: View, element: Any) {
        view as ImageView
        val page = element as Preview
        imageFragmentPeer.loadPreview(view, page)
        // The pager is looked up from the fragment's view at click time; requireView throws if the
        // fragment no longer has a view.
        view.setOnClickListener(imageFragmentPeer.traceCreation.wrapClickListener({
            imageFragmentPeer.fragment.requireView().findViewById<ViewPager2>(R.id.doc_preview_image_viewpager)!!.setCurrentItem(page.index) }, "click page preview"))

        // Other pages get a null foreground, so a recycled view does not keep an old highlight.
        view.foreground = when (page.index) {
            imageFragmentPeer.currentPosition -> view.getContext().getDrawable(R.drawable.stack_highlight)
            else -> null
        }
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.preview_fragment_page_view_item, parent, false) as ImageView
}
