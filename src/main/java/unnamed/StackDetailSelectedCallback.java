package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.area120.paperwork.android.stacks.detail.SelectedStacksView;

import java.util.List;

/**
 * Shows the stacks a document is in: the chips of SelectedStacksView, or, when it is in none, the
 * text inviting to add it to a stack.
 */
final class StackDetailSelectedCallback implements FutureCallback2<List> {
    private final SelectedStacksView stacksView;
    private final TextView emptyText;

    StackDetailSelectedCallback(SelectedStacksView stacksView, TextView emptyText) {
        this.stacksView = stacksView;
        this.emptyText = emptyText;
    }

    @Override
    public final void onSuccess(Object value) {
        List stacks = (List) value;
        boolean empty = stacks.isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        stacksView.setVisibility(empty ? View.GONE : View.VISIBLE);
        ((RecyclerAdapter) stacksView.getValue().backing).setItems(stacks);
    }

    @Override
    public final void onFailure(Throwable error) {
        // The chips shown before stay; the failure is only logged.
        LogHelper.log(StackDetailPeerState.LOGGER.e(), "Error loading stacks", "com/google/area120/paperwork/android/stacks/detail/StackDetailFragmentPeer$1", "onError", '9', "StackDetailFragmentPeer.java", error);
    }
}
