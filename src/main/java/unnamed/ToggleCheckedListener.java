package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reacts to a switch being toggled, picked by kind.
 * <ul>
 *   <li>4: the auto-import switch of the onboarding card: its status text follows the switch.
 * </ul>
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final View root;
    private final int kind;

    public ToggleCheckedListener(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 4:
                AutoImportFragmentPeer.updateStatusText(root);
                return;
            default:
                throw new IllegalStateException("Unknown ToggleCheckedListener kind " + kind);
        }
    }
}
