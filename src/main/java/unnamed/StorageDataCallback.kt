package unnamed

import android.util.Log

/**
 * Hands the documents the get-content picker offers (the storage service's saved documents) to its
 * peer, which lists them after its other elements with their selection state. A failed load leaves
 * the list as it was.
 */
class StorageDataCallback(private val peer: GetContentPeer) : FutureCallback2<Any> {
    override fun onNext(value: Any?) {
        peer.documents = (value as DocumentList).documents.filterIsInstance<Document>()
        peer.updateSelectionUi()
    }

    override fun onError(error: Throwable?) {
        Log.e(TAG, "Could not load the documents to pick from", error)
    }

    private companion object {
        const val TAG = "GetContent"
    }
}
