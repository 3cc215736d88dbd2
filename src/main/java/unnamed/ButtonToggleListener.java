package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Ties a view to a check box. Kind 3: the view (the wipeout button) is enabled only while the box
 * is checked.
 */
public final class ButtonToggleListener implements CompoundButton.OnCheckedChangeListener {
  private final View target;
  private final int kind;

  public ButtonToggleListener(View target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    switch (kind) {
      case 3:
      default:
        target.setEnabled(checked);
        break;
    }
  }
}
