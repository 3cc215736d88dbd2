/*
 * Inflates an ImageView row for each page. On bind it sets equal left and right margins from the
 * peer's startIndex, loads the page image through the peer, and sets a named, wrapped click
 * listener that hands the click to a new ClickHandler3 for that page.
 */
package unnamed

import com.google.area120.paperwork.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** Binds "page" view types in the stack */
class PageImageViewBinder(private val imageFragmentPeer: DocumentPreviewPeer) : ElementBinder2() {
    override fun bindView(view: View, element: Any) {
        view as ImageView
        val page = element as Preview
        // The layout params are changed in place and then set again, so the row is laid out with
        // the new margins.
        val lp = view.layoutParams as RecyclerView.LayoutParams
        lp.leftMargin = imageFragmentPeer.startIndex
        lp.rightMargin = imageFragmentPeer.startIndex

        view.setLayoutParams(lp)
        imageFragmentPeer.loadPreview(view, page)
        view.setOnClickListener(
                imageFragmentPeer.traceCreation.wrapClickListener(
                        ({
                            ClickHandler3(page, 10).onClick(it)
                        }),
                        "click document image"))
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.image_fragment_stack_row, parent, false) as ImageView
}
