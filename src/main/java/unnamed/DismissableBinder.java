/*
 * Inflates the prompt row and binds a Dismissable into it. The label always gets the same fixed
 * string resource, and the dismiss button runs the element's listener, replacing any listener left
 * on a recycled row.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class DismissableBinder extends ElementBinder2 {

    @Override
    public final View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.firestore_page_prompt_dismiss, parent, false);
    }

    @Override
    public final void bindView(View itemView, Object element) {
        TextView label = itemView.findViewById(R.id.label);
        View dismiss = itemView.findViewById(R.id.dismiss_btn);
        Dismissable dismissable = (Dismissable) element;

        label.setText(R.string.constant_photos);
        dismiss.setOnClickListener(dismissable.dismissListener);
    }
}
