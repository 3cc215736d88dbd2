package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * A click on an account menu item, picked by kind. Kind 8: "Manage accounts on this device" opens
 * the system's account (sync) settings.
 */
public final class DelegateClickListener implements View.OnClickListener {
  private final AccountChipDelegate delegate;
  private final int kind;

  public DelegateClickListener(AccountChipDelegate delegate, int kind) {
    this.delegate = delegate;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 8: {
        Context context = view.getContext();
        Intent intent = new Intent("android.settings.SYNC_SETTINGS");
        if (!(context instanceof Activity)) {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return;
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
