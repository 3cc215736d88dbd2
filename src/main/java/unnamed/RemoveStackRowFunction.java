/*
 * Turns each stack item into a row whose tap removes that stack; StackListCallback maps the member
 * stacks through it.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;

import com.google.area120.paperwork.android.R;

import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.function.Function;

public final class RemoveStackRowFunction implements Function {
	
	public final StackListCallback callback;
	public final StackElementsView elementsView;

	public RemoveStackRowFunction(final StackListCallback callback, final StackElementsView elementsView) {
		this.callback = callback;
		this.elementsView = elementsView;
	}
	
	@Override
	public final Object apply(final Object o) {
		final StackListCallback callback = this.callback;
	    final StackElementsView stackElementsView = this.elementsView;
	    final StackItem stackItem = (StackItem)o;
	    // Same element as the add row except that the first flag is true; clicks are logged as
	    // 'click to remove stack' and then reach DeleteStackClickListener, which may ask for
	    // confirmation first.
	    return new StackButtonElement(new StackUiInfo(stackItem.name, stackItem.iconName, stackItem.description, MaterialColors.getColor(stackElementsView, R.attr.colorStackDefault), true, false), callback.peer.eventLogger.wrapClickListener(new DeleteStackClickListener(callback, stackItem), "click to remove stack"));
	}
	
}
