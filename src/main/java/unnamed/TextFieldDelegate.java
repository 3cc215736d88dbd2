package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The password-toggle end icon of a text field: toggle() shows or hides the password, and the
 * icon is shown as checked while the password is visible. textWatcher keeps the icon in step as
 * the text changes (the transformation is reset when the field's text is replaced).
 */
public class TextFieldDelegate {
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
            updateIcon();
        }
    };

    public TextFieldDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public boolean isPasswordVisible() {
        return !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** Shows a hidden password or hides a shown one, keeping the cursor where it was. */
    public void toggle() {
        int selection = editText.getSelectionEnd();
        editText.setTransformationMethod(isPasswordVisible() ? PasswordTransformationMethod.getInstance() : null);
        if (selection >= 0) {
            editText.setSelection(selection);
        }
        updateIcon();
    }

    public void updateIcon() {
        if (icon != null) {
            icon.setActivated(isPasswordVisible());
        }
    }
}
