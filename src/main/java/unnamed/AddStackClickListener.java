/*
 * Adds a stack on tap: the row item's name goes to the shared store's data service, and a failure
 * is logged.
 */
package unnamed;

import android.view.View;

public final class AddStackClickListener implements View.OnClickListener {

	public final StackListCallback callback;
	public final StackItem stack;
	
	public AddStackClickListener(final StackListCallback callback, final StackItem stack) {
		this.callback = callback;
		this.stack = stack;
	}
	
	@Override
	public final void onClick(final View view) {
		final StackStore stackStore = this.callback.peer.stackStore;
		final String stackId = this.stack.name;
		// Requires the store's data service to be a StackDataService, or the cast fails.
		Checks.logOnFailure(((StackDataService) stackStore.dataService).addStack(stackId), "Error creating stack");
	}
}
