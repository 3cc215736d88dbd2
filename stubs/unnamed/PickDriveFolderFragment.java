// Stand-in for the Google Drive folder picker (Drive API); off-device there is no Drive, so no folder is ever picked.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that picks the Drive folder documents are saved to. Without Drive it closes at once,
 * and nothing is picked.
 */
public final class PickDriveFolderFragment extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(shown -> dismissAllowingStateLoss());
    return dialog;
  }
}
