/*
 * Animatable property named scrollOffset for ExpandableDialogView: get boxes the dialog's field i,
 * and set unboxes the value and calls the dialog's method i with it.
 */
package unnamed;

import android.util.Property;

import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;

public final class ScrollOffsetProperty extends Property {
    public ScrollOffsetProperty(Class cls) {
        super(cls, "scrollOffset");
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        ExpandableDialogView expandableDialogView = (ExpandableDialogView) obj;
        int i = ExpandableDialogView.m;
        return Integer.valueOf(expandableDialogView.i);
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        ExpandableDialogView expandableDialogView = (ExpandableDialogView) obj;
        // The value must be an Integer; any other type throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        int i = ExpandableDialogView.m;
        expandableDialogView.i(intValue);
    }
}
