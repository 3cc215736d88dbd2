package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.navigation.Navigation;

/**
 * A click listener that navigates. Kind 0: from the clicked view's NavController to the destination
 * (or action) id with the given arguments.
 */
public final class ClickListenerFactory implements View.OnClickListener {
    private final Object owner;
    private final int destinationId;
    private final Bundle args;
    private final int kind;

    public ClickListenerFactory(Object owner, int destinationId, Bundle args, int kind, byte[] unused1, byte[] unused2) {
        this.owner = owner;
        this.destinationId = destinationId;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            default:
                Navigation.findNavController(view).navigate(destinationId, args);
                return;
        }
    }
}
