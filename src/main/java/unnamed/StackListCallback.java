/*
 * Receives the loaded stack lists and turns them into the elements shown by the edit view; a
 * failure is only logged.
 */
package unnamed;

import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Collectors;

public class StackListCallback implements FutureCallback2<StackLists> {

	final StackEditPeerDependencies peer;
	final StackElementsView elementsView;
	
	public StackListCallback(final StackEditPeerDependencies peer, final StackElementsView elementsView) {
		this.peer = peer;
		this.elementsView = elementsView;
	}
	
	// Builds the element list: a header with its rows for each group, then the footer.
	@Override
	public final void onSuccess(Object stackItem) {
		final StackLists stackCollection = (StackLists) stackItem;
	    final ArrayList list = new ArrayList<>();
	    list.add(this.peer.newStackTitle);
	    // Both groups keep their stream order. For 2 member stacks and 1 other stack the list
	    // holds 6 elements: title, 2 remove rows, title, 1 add row, and the new-stack element.
	    list.addAll((Collection) stackCollection.memberStacks.stream().map(new RemoveStackRowFunction(this, this.elementsView)).collect(Collectors.toCollection(CollectionFactory.NEW_LIST)));
	    list.add(this.peer.addStackTitle);
	    list.addAll((Collection) stackCollection.otherStacks.stream().map(new AddStackRowFunction(this, this.elementsView)).collect(Collectors.toCollection(CollectionFactory.NEW_LIST)));
	    list.add(NewStackElement.INSTANCE);
	    // The whole element list is replaced on each successful load.
	    this.elementsView.getValue().setElements(list);
	}
	
	@Override
	public final void onFailure(final Throwable t) {
	    // On failure the view is left as it was.
	    LogHelper.log(StackEditPeerDependencies.LOGGER.e(), "Error getting Stacks", "com/google/area120/paperwork/android/stacks/edit/StackEditFragmentPeer$1", "onError", '\u0098', "StackEditFragmentPeer.java", t);
	}
	
	@Override
	public final void onComplete() {
	}
}
