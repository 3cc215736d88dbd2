package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list shown in a drop-down popup. While a hover exit is being resolved (pendingStateUpdate is
 * set) drawable state changes are held back; the posted task clears it and applies the change.
 */
public class DropDownListAdapter extends ListView {
    public Runnable pendingStateUpdate;

    public DropDownListAdapter(Context context) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        setCacheColorHint(0);
    }

    @Override
    public void drawableStateChanged() {
        if (pendingStateUpdate != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
