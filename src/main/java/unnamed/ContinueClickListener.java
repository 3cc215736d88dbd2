package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The continue button of the save-to-Drive screen (kind 4): stores the switch's choice as the
 * save-to-Drive setting; the screen's callback (helper.windowLocation) closes the dialog once it
 * is stored. The button is disabled so the choice is sent once.
 */
final class ContinueClickListener implements View.OnClickListener {
    private final ExperimentsHelper helper;
    private final SwitchMaterial toggle;
    private final View button;
    private final int kind;

    ContinueClickListener(ExperimentsHelper helper, SwitchMaterial toggle, View button, int kind) {
        this.helper = helper;
        this.toggle = toggle;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        button.setEnabled(false);
        ListenableFuture saved = ((DeleteDocumentsPeer) helper.bounds).saveToDriveSetting(toggle.isChecked());
        ((FuturesMixin) helper.windowSize).listen(saved, helper.windowLocation);
    }
}
