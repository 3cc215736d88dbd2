package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * Click listener of a dialog's confirm button, by kind. Kind 9 confirms the new-stack dialog: a
 * non-blank name is sent up as a StackNameEvent from the dialog's fragment, then the dialog closes.
 * A blank name leaves the dialog open.
 */
public final class GroupedViewListener implements View.OnClickListener {
    private final EditText editText;
    private final View content;
    private final Dialog dialog;
    private final int kind;

    public GroupedViewListener(EditText editText, View content, Dialog dialog, int kind) {
        this.editText = editText;
        this.content = content;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 9: {
                String name = editText.getText().toString().trim();
                if (name.isEmpty()) {
                    return;
                }
                EventBus.send(new NewStackName(name), sourceOf(content));
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /**
     * A dialog's views are not inside its fragment's view, so the event is sent from the fragment
     * whose context the content was inflated with; without one it goes from the view itself.
     */
    private static Object sourceOf(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof LocalizedContext && ((LocalizedContext) context).owner instanceof Fragment) {
                return ((LocalizedContext) context).owner;
            }
            if (context instanceof ComponentContext && ((ComponentContext) context).getFragment() != null) {
                return ((ComponentContext) context).getFragment();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return view;
    }

    /** The name typed for a new stack. */
    private static final class NewStackName extends StackNameEvent {
        private final String name;

        NewStackName(String name) {
            this.name = name;
        }

        @Override
        public String getStackName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof StackNameEvent && name.equals(((StackNameEvent) o).getStackName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return "StackNameEvent{stackName=" + name + "}";
        }
    }
}
