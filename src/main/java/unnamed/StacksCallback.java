/*
 * Converts each StackGroup from the saved-stacks subscription into button elements, stores them as
 * the peer's stacks list and rebuilds the items. Each StackItem goes through StackElementMapper,
 * which gets this callback and the StackElementsView given at construction.
 */
package unnamed;

import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.List;
import java.util.stream.Collectors;

class StacksCallback implements FutureCallback2<StackGroup> {
    final StackOverviewPeer peer;
    final StackElementsView view;

    @Override
    public final void onNext(Object obj) {
        StackGroup stackGroup = (StackGroup) obj;
        StackOverviewPeer stackOverviewPeer = this.peer;
        // The mapped list replaces the previous one wholesale and keeps the group's order; an
        // empty group gives an empty list.
        stackOverviewPeer.stacks = (List) stackGroup.items.stream().map(new StackElementMapper(this, this.view)).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_1));
        this.peer.rebuildItems();
    }

    public StacksCallback(StackOverviewPeer stackOverviewPeer, StackElementsView stackElementsView) {
        this.peer = stackOverviewPeer;
        this.view = stackElementsView;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // Only logged; the peer's stacks keep their last value.
        LogHelper.log(StackOverviewPeer.logger.atSevere(), "Error getting Stacks", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$3", "onError", '\u0113', "StackOverviewFragmentPeer.java", th);
    }
}
