/*
 * List element for a text button whose label resource and click listener come from the caller. The
 * key is the label resource id, so two buttons with the same label share a key. They can still
 * differ in equals if their listeners differ.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ExpandCollapse implements ListElement {

    public final int buttonResId;

    public final View.OnClickListener buttonClickListener;

    public ExpandCollapse(int buttonResId, View.OnClickListener buttonClickListener) {
        this.buttonResId = buttonResId;
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public final String getKey() {
        return String.valueOf(buttonResId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpandCollapse)) return false;

        ExpandCollapse button = (ExpandCollapse) o;

        if (buttonResId != button.buttonResId) return false;
        return Objects.equals(buttonClickListener, button.buttonClickListener);
    }

    @Override
    public final int hashCode() {
        // hashCode calls the listener directly, so it needs a non-null listener, while equals
        // accepts null through Objects.equals.
        int result = buttonResId;
        result = 31 * result + buttonClickListener.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ExpandCollapse(buttonResId=" + buttonResId + ", buttonClickListener=" + buttonClickListener + ")";
    }
}
