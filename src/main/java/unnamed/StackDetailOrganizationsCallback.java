/*
 * Receives the loaded organisation tags of one document, as a FutureCallback2 the peer hands the
 * load to. On success the chips view is shown only when the list has items, and its adapter gets
 * the list; on failure nothing on screen changes.
 */
package unnamed;

import android.view.View;

import com.google.area120.paperwork.android.stacks.detail.OrganizationsView;

import java.util.List;

/** Shows the organisations found in a document as chips; the list is hidden when there are none. */
final class StackDetailOrganizationsCallback implements FutureCallback2<List> {
    private final View root;
    private final OrganizationsView organizationsView;

    StackDetailOrganizationsCallback(View root, OrganizationsView organizationsView) {
        this.root = root;
        this.organizationsView = organizationsView;
    }

    @Override
    public final void onSuccess(Object value) {
        List organizations = (List) value;
        // GONE rather than INVISIBLE, so an empty list takes no room in the layout.
        organizationsView.setVisibility(organizations.isEmpty() ? View.GONE : View.VISIBLE);
        ((RecyclerAdapter) organizationsView.getValue().store).setItems(organizations);
    }

    @Override
    public final void onFailure(Throwable error) {
        // Only logged, so the chips shown before stay.
        LogHelper.log(StackDetailPeerState.LOGGER.e(), "Error loading organizations", "com/google/area120/paperwork/android/stacks/detail/StackDetailFragmentPeer$2", "onError", 'L', "StackDetailFragmentPeer.java", error);
    }
}
