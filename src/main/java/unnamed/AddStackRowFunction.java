/*
 * Turns each stack item into a row that adds that stack; StackListCallback maps its other stacks
 * through it.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;

import com.google.area120.paperwork.android.R;

import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.function.Function;

public final class AddStackRowFunction implements Function {
	
	public final StackListCallback callback;
	public final StackElementsView elementsView;

	public AddStackRowFunction(final StackListCallback callback, final StackElementsView elementsView) {
		this.callback = callback;
		this.elementsView = elementsView;
	}
	
	@Override
	public final Object apply(final Object o) {
		final StackListCallback callback = this.callback;
	    final StackElementsView stackElementsView = this.elementsView;
	    final StackItem stackItem = (StackItem)o;
	    // The row reuses the item's name, icon name and description, takes its colour from the
	    // colorStackDefault theme attribute of the elements view, and passes false for both flags
	    // (the remove variant passes true first). Its clicks go through the event logger wrapper
	    // labelled 'click add stack'.
	    return new StackButtonElement(new StackUiInfo(stackItem.name, stackItem.iconName, stackItem.description, MaterialColors.getColor(stackElementsView, R.attr.colorStackDefault), false, false), callback.peer.eventLogger.wrapClickListener(new AddStackClickListener(callback, stackItem), "click add stack"));
	}
}
