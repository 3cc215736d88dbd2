package unnamed

import android.util.Log

/**
 * Hands the elements shown above the picker's documents (the share service's data: the stacks and
 * headers of the list) to the get-content peer, which shows them with the documents below. A
 * failed load leaves the list as it was.
 */
class ShareDataCallback(private val peer: GetContentPeer) : FutureCallback2<Any> {
    override fun onNext(value: Any?) {
        peer.items = (value as? Iterable<*>)?.filterIsInstance<ListElement>() ?: emptyList()
        peer.updateSelectionUi()
    }

    override fun onError(error: Throwable?) {
        Log.e(TAG, "Could not load the elements of the picker", error)
    }

    private companion object {
        const val TAG = "GetContent"
    }
}
