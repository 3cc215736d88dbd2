/*
 * Binds the tile that starts a new stack: createView inflates the new stack layout, and bindView
 * attaches the presenter's wrapped version of ClickListeners.newStack, tagged with a label.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NewStackBinder extends ElementBinder2 {

  @Override
  public final void bindView(View view, Object element) {
    ListElement listElement = (ListElement) element;
    // The element is not read, so every bound tile gets the same wrapped action.
    view.setOnClickListener(this.presenter.wrapClickListener(ClickListeners.newStack, "Click new stack"));
  }

  private final AppHelper presenter;

  public NewStackBinder(AppHelper presenter) {
    this.presenter = presenter;
  }

  @Override
  public final View createView(ViewGroup viewGroup) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    return inflater.inflate(R.layout.new_stack, viewGroup, false);
  }
}
