/*
 * A single editor-action listener that serves four kinds of owner, chosen by the type code passed
 * with the target. Every case reacts only to action code 6.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    private final int type;
    public final Object target;

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // The cast in each case relies on the constructor having paired the type with a matching
        // target. For example, type 1 must come with a RenameFragmentPeer, otherwise a
        // ClassCastException is thrown when action 6 arrives.
        switch (this.type) {
            case 0: {
                // Only this case returns true, which consumes the event. The other cases return
                // false even after handling it, so default editor handling still runs.
                if (n == 6) {
                    ((KeyValueEditPeer)this.target).saveCurrentEdit();
                    return true;
                }
                return false;
            }
            case 1: {
                if (n == 6) {
                    ((RenameFragmentPeer)this.target).saveRename();
                }
                return false;
            }
            case 2: {
                if (n == 6) {
                    ((RenameDocumentPeer)this.target).saveName();
                }
                return false;
            }
            // Any type other than 0, 1 or 2 lands here and expects a NameEditController.
            default: {
                if (n == 6) {
                    ((NameEditController)this.target).commitName();
                }
                return false;
            }
        }
    }
    
    public EditorActionListener(final RenameFragmentPeer target, final int type) {
        this.type = type;
        this.target = target;
    }

    public EditorActionListener(final KeyValueEditPeer target, final int type) {
        this.type = type;
        this.target = target;
    }

    public EditorActionListener(final RenameDocumentPeer target, final int type) {
        this.type = type;
        this.target = target;
    }

    public EditorActionListener(final NameEditController target, final int type) {
        this.type = type;
        this.target = target;
    }
}
