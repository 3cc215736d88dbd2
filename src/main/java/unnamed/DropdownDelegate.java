package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon of an exposed-dropdown text field: textWatcher closes the popup once a
 * choice is typed in; popupShowing is the last known popup state, and the icon flips with it.
 */
public class DropdownDelegate {
    public final AutoCompleteTextView textView;
    public final View icon;
    public boolean popupShowing;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (textView.isPopupShowing() && textView.enoughToFilter()) {
                textView.dismissDropDown();
            }
        }
    };

    public DropdownDelegate(AutoCompleteTextView textView, View icon) {
        this.textView = textView;
        this.icon = icon;
    }

    /** Turns the arrow up while the popup shows and down when it closes. */
    public void onPopupShowingChanged(boolean showing) {
        if (icon != null && showing != popupShowing) {
            icon.animate().rotation(showing ? 180f : 0f).start();
        }
    }
}
