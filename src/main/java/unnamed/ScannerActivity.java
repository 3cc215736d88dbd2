/*
 * Base activity that holds orientation state for RotationListener and can show a confirmation
 * dialog.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class ScannerActivity extends AppCompatActivity {
   public int orientation = -1;
   public int lastRotation = 0;
   public RotationListener orientationListener;

   protected final void showConfirmDialog(DialogAction action) {
      DialogBuilder builder = new DialogBuilder(this);
      builder.setTitle(2132082867);
      builder.setMessage(2132082862);
      // The positive button runs the given action through DialogClickListener; the negative button
      // gets no listener.
      builder.setPositiveButton(2132082866, new DialogClickListener(action, 3));
      builder.setNegativeButton(2132082860, null);
      builder.create().show();
   }
}
