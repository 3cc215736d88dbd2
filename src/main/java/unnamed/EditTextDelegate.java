package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: the icon shows while the field has text. textWatcher
 * follows the text; update(animate) shows or hides the icon for the current text.
 */
public class EditTextDelegate {
    public final EditText editText;
    public final View icon;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            update(true);
        }
    };

    public EditTextDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    /** Shows the icon when there is text, else hides it; animated fades when animate is true. */
    public void update(boolean animate) {
        boolean visible = editText.getText() != null && editText.getText().length() > 0;
        if (icon == null) {
            return;
        }
        if (animate) {
            icon.animate().cancel();
            if (visible) {
                icon.setVisibility(View.VISIBLE);
                icon.animate().alpha(1f).start();
            } else {
                icon.animate().alpha(0f).withEndAction(() -> icon.setVisibility(View.GONE)).start();
            }
        } else {
            icon.setAlpha(visible ? 1f : 0f);
            icon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
