/*
 * Tracks the ids the user has picked in selectedIds and redraws the list and action bar after each
 * change. addSelection and removeSelection change the set and then call updateSelectionUi. That
 * method rebuilds the list from items, a divider and documents, marking each document selected or
 * selectable, then sets the action bar title and a subtitle that depends on the number of picks.
 * The intent's EXTRA_ALLOW_MULTIPLE flag decides whether a new pick replaces the old one or is
 * added to it.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import com.google.area120.paperwork.android.R
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.area120.paperwork.android.getcontent.GetContentFragment
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView
import javax.inject.Inject

/**
 * The peer class for [GetContentFragment]. Keeps track of the documents picked by the user and
 * shows them, together with the current selection, in the elements list and the action bar.
 */
class GetContentPeer
@Inject
internal constructor(
    val flags: FlagManager,
    @JvmField val activity: Activity,
    @JvmField val presenter: AnalyticsLogger,
    val documentsProvider: FileShareHelper,
    @JvmField val fragment: GetContentFragment,
    @JvmField val futuresMixin: FuturesMixin,
    @JvmField val shareService: ShareService,
    @JvmField val fileStore: DeleteDocumentsPeer,
    @JvmField val storageService: LocalDocumentStore,
    @JvmField val subscriptionMixin: FileStore2,
    @JvmField val traceCreation: AppHelper,
    unusedBytes1: ByteArray?,
    unusedBytes2: ByteArray?,
    unusedBytes3: ByteArray?
) {

    // Read once at construction; when the extra is absent the default is false, which means single
    // pick.
    private val allowMultiple = activity.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

    @JvmField val viewHolder: FragmentViewHolder = FragmentViewHolder(this)

    @JvmField val selectedIds = mutableSetOf<String>()

    internal var items = emptyList<ListElement>()
    internal var documents = emptyList<Document>()

    init {
        fragment.setHasOptionsMenu(true)
    }

    // In single mode any earlier pick is cleared first: with {a}, addSelection(b) leaves {b},
    // while multiple mode leaves {a, b}. Adding an id that is already there leaves the set
    // unchanged but still redraws.
    fun addSelection(id: String): HandlerResult {
        if (!allowMultiple && selectedIds.isNotEmpty()) selectedIds.clear()
        selectedIds.add(id)
        updateSelectionUi()
        return HandlerResult.CONSUMED
    }

    /** Drops a pick (a tick removed). */
    fun removeSelection(id: String): HandlerResult {
        selectedIds.remove(id)
        updateSelectionUi()
        return HandlerResult.CONSUMED
    }

    // requireView throws if the fragment has no view, and the cast expects the list to use a
    // LinearLayoutManager.
    internal fun resetScroll() {
        val rv = fragment.requireView().findViewById<StackElementsView>(R.id.elements_grid)
        val lm = rv!!.layoutManager as LinearLayoutManager
        lm.scrollToPositionWithOffset(0, 0)
    }

    internal fun updateSelectionUi() {
        // When the fragment has no view the whole redraw is skipped, and so is the action bar
        // update.
        fragment.view?.run {
            val list = findViewById<StackElementsView>(R.id.elements_grid)
            val ce = list!!.getValue()

            // the existing elements, a divider, then the selectable documents
            val elements = items.toMutableList().apply {
                // The divider is added even when documents is empty.
                add(LabelAndButtonElement(R.string.get_content_divider_drive, -1, null))
                addAll(documents.map {
                    DocumentElement(
                        it,
                        if (selectedIds.contains(it.author)) SelectionState.SELECTED else SelectionState.SELECTABLE
                    )
                })
            }
            ce.setElements(elements)

            // set the action bar text
            (activity as AppCompatActivity).supportActionBar?.apply {
                setTitle(activity.getString(R.string.name_get_content))
                // With no picks a fixed message is shown; otherwise the count is both the plural
                // quantity and the format argument, so 3 picks picks the "3" plural form, filled
                // in with 3.
                setSubtitle(
                    if (selectedIds.isEmpty()) fragment.resources.getString(R.string.action_bar_message1)
                    else fragment.resources
                        .getQuantityString(R.plurals.action_bar_message, selectedIds.size, selectedIds.size)
                )
            }
        }
    }

    companion object {
        private val LOG = Logger5.create()

        @JvmField val MARKER = Any()
    }
}
