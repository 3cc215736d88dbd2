package unnamed

import android.util.Log
import androidx.core.content.ContextCompat
import com.google.area120.paperwork.android.R

/**
 * Hands the stacks shown above the picker's documents (the share service's data) to the
 * get-content peer, each as a button that opens the stack's own picker (GetContentStackFragment)
 * by its name, coloured as the home screen colours it. A failed load leaves the list as it was.
 */
class ShareDataCallback(private val peer: GetContentPeer) : FutureCallback2<Any> {
    override fun onNext(value: Any?) {
        val context = peer.activity
        peer.items = (value as StackGroup).items.filterIsInstance<StackItem>().map {
            val color = if (it.position > 0) {
                ContextCompat.getColor(context, StackColors.colorsByName.get(
                    StackColor.forNumber(it.sortOrder) ?: StackColor.UNKNOWN) as Int)
            } else {
                ViewUtils2.getThemeAttrValue(peer.fragment.requireView(), R.attr.colorStackDefault)
            }
            StackButtonElement(StackUiInfo(it.name, it.iconName, it.description, color, false, it.hidden),
                peer.flags.createClickListener(R.id.action_open_stack, EventPayload.of(it.name).build(), "Click stack"))
        }
        peer.updateSelectionUi()
    }

    override fun onError(error: Throwable?) {
        Log.e(TAG, "Could not load the stacks of the picker", error)
    }

    private companion object {
        const val TAG = "GetContent"
    }
}
