/*
 * List element for a dismissable prompt row. It carries the click listener that the row's dismiss
 * button should run. The label resource is fixed, so every instance has the same key and label,
 * and instances differ only by their listener.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.View;

import java.util.Objects;

public final class Dismissable implements ListElement {

    /**
     * Fixed for all instances. It serves as the key and also takes part in equals and hashCode.
     */
    private final int labelResId = R.string.constant_photos;

    public final View.OnClickListener dismissListener;

    public Dismissable(View.OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public final String getKey() {
        return String.valueOf(labelResId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dismissable)) return false;

        Dismissable that = (Dismissable) o;

        if (labelResId != that.labelResId) return false;
        return Objects.equals(dismissListener, that.dismissListener);
    }

    @Override
    public final int hashCode() {
        int result = labelResId;
        result = 31 * result + dismissListener.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Dismissable(labelResId=" + labelResId + ", dismissListener=" + dismissListener + ")";
    }
}
