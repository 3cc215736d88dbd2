/*
 * Inflates the expand button row and binds an ExpandCollapse into it. The button text comes from
 * the element's resource id, and its listener replaces any listener left on a recycled row.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ExpandCollapseBinder extends ElementBinder2 {

    @Override
    public final View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.firestore_page_expand_button, parent, false);
    }

    @Override
    public final void bindView(View itemView, Object element) {
        TextView button = itemView.findViewById(R.id.button);
        ExpandCollapse type = (ExpandCollapse) element;

        button.setText(type.buttonResId);
        button.setOnClickListener(type.buttonClickListener);
    }
}
