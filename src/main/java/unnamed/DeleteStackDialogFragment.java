package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.area120.paperwork.android.R;

/**
 * Asks before deleting a stack that still has documents. The stack (a StackItem, whose name is
 * the stack id) is the fragment's proto argument. Confirming sends a DeleteStackEvent from this
 * fragment to the screen that showed it; cancelling only closes the dialog.
 */
public final class DeleteStackDialogFragment extends DialogFragment {
    private static final String ARGUMENT_KEY = "TIKTOK_FRAGMENT_ARGUMENT";

    public DeleteStackDialogFragment() {}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StackItem stack = (StackItem) ProtoParser.parseFrom(requireArguments(), ARGUMENT_KEY,
                StackItem.defaultInstance, ExtensionRegistry.getEmptyRegistry());
        return new AlertDialog.Builder(requireContext())
                .setTitle(stack.name)
                .setPositiveButton(R.string.button_delete,
                        (dialog, which) -> EventBus.sendFromFragment(new DeleteStackEvent(stack.name), this))
                .setNegativeButton(R.string.button_cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
