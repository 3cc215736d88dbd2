/*
 * Handles a tap on a member stack's remove row, either through a DeleteStackDialogFragment or by
 * calling the stack client directly.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.view.View;

public final class DeleteStackClickListener implements View.OnClickListener {

	public final StackListCallback callback;
	public final StackItem stack;
	
	public DeleteStackClickListener(final StackListCallback callback, final StackItem stack) {
		this.callback = callback;
		this.stack = stack;
	}
	
	@Override
	public final void onClick(final View view) {
		final StackListCallback callback = this.callback;
	    final StackItem stack = this.stack;
	    // A positive count goes through the confirmation dialog; otherwise the stack is removed directly.
	    if (stack.position > 0) {
	      final StackEditPeerDependencies peer = callback.peer;
	      final AccountProcessor account = peer.account;
	      // The dialog gets fresh arguments, the peer's account and the stack item, and is shown
	      // in the fragment's child manager under a fixed tag.
	      final DialogFragment dialog = new DeleteStackDialogFragment();
	      ComponentManager.initializeArguments(dialog);
	      ComponentManager.attachAccount(dialog, account);
	      FragmentArguments.setArguments(dialog, stack);
	      dialog.show(peer.fragment.getChildFragmentManager(), "DELETE_STACK_FRAGMENT_TAG");
	      // Without this return the stack would be removed at once as well as asked about.
	      return;
	    }
	    callback.peer.stackClient.removeStack(stack.name);
	}
	
}
