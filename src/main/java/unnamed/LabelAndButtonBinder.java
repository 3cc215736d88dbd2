/*
 * Fills the stack prompt row from a LabelAndButtonElement: createView inflates the layout, and
 * bindView sets the label and then either shows a button wired to the element's listener or hides
 * it.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class LabelAndButtonBinder extends ElementBinder2 {

  @Override
  public final void bindView(View view, Object element) {
    ListElement listElement = (ListElement) element;
    TextView title = view.findViewById(R.id.stack_prompt_label);
    TextView button = view.findViewById(R.id.stack_prompt_button);
    LabelAndButtonElement labelAndButton = (LabelAndButtonElement) listElement;

    title.setText(labelAndButton.labelResId);
    // A negative button resource means the prompt has no button.
    if (labelAndButton.buttonResId >= 0) {
      button.setText(labelAndButton.buttonResId);
      View.OnClickListener listener = labelAndButton.buttonClickListener;
      // A shown button requires a listener; a null one fails here, before the button is made
      // visible.
      Preconditions.checkNotNull(listener);
      button.setOnClickListener(listener);
      button.setVisibility(View.VISIBLE);
    } else {
      // GONE, not INVISIBLE, so a label-only prompt leaves no space for the button; resetting it
      // also matters when a view that once showed a button is bound again.
      button.setVisibility(View.GONE);
    }
  }

  @Override
  public final View createView(ViewGroup viewGroup) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    // attachToRoot is false so the list itself attaches the row.
    return inflater.inflate(R.layout.stack_prompt, viewGroup, false);
  }
}
