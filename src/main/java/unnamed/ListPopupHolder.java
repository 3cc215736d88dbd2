package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A drop-down list shown in a PopupWindow under an anchor view. ActionTaskRunner kind 11 clears
 * the list selection and kind 12 shows the popup again once the list has grown.
 */
public class ListPopupHolder {
    public final Context context;
    public final PopupWindow popup;
    public ListView dropDownList;
    /** The popup is re-shown for growth only while the list has at most this many children. */
    public int itemLimit = Integer.MAX_VALUE;
    private ListAdapter adapter;
    private View anchor;

    public ListPopupHolder(Context context) {
        this.context = context;
        this.popup = new PopupWindow(context);
        this.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (dropDownList != null) {
            dropDownList.setAdapter(adapter);
        }
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Clears the list's selection so no row shows as selected. */
    public void resetSelection() {
        ListView list = dropDownList;
        if (list != null) {
            list.clearChoices();
            list.setSelection(ListView.INVALID_POSITION);
            list.requestLayout();
        }
    }

    /** Shows the popup under the anchor, or updates its size and position when it is showing. */
    public void show() {
        if (dropDownList == null) {
            dropDownList = new ListView(context);
            dropDownList.setAdapter(adapter);
            popup.setContentView(dropDownList);
        }
        if (anchor == null) {
            return;
        }
        int width = anchor.getWidth();
        if (popup.isShowing()) {
            popup.update(anchor, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popup.setWidth(width);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        popup.dismiss();
        popup.setContentView(null);
        dropDownList = null;
    }
}
