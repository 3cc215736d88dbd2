/*
 * Stores the suggested keys for the peer once they load, which enables showSuggestions. A failure
 * is only logged, and suggestions then stay off.
 */
package unnamed;

import java.util.List;

public class SuggestedKeysCallback implements FutureCallback2<List<SuggestedKey>> {
    final KeyValueEditPeer peer;

    public SuggestedKeysCallback(KeyValueEditPeer keyValueEditFragmentPeer) {
        this.peer = keyValueEditFragmentPeer;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<SuggestedKey> list = (List) obj;
        // Replaces the whole list; showSuggestions reads it on each call.
        this.peer.suggestedKeys = list;
    }

    @Override
    public final void onFailure(Throwable th) {
        // No retry is made on failure, so suggestedKeys keeps its previous value, which is null if
        // it never loaded.
        LogHelper.logWithCause(KeyValueEditPeer.logger.f(), "Error fetching suggested keys", "com/google/area120/paperwork/android/saveddocuments/keyvalues/KeyValueEditFragmentPeer$4", "onError", '\u011c', "KeyValueEditFragmentPeer.java", th);
    }

    @Override
    public final void onComplete() {
    }
}
