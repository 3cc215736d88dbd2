/*
 * Inflates a list row and binds it to a list element: three fixed texts, an icon, and two click
 * targets. Both clicks go through appHelper.wrapClickListener with a log label. Each wraps an
 * ActionClickListener that holds the bound element and an action code: 5 for the enable text and 6
 * for the dismiss view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class BiometricPromptViewBinder extends ElementBinder2 {
    private final AppHelper appHelper;

    public BiometricPromptViewBinder(AppHelper appHelper) {
        this.appHelper = appHelper;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated view is returned unattached and the caller adds
        // it to the parent.
        return LayoutInflater.from(viewGroup.getContext()).inflate(2131624037, viewGroup, false);
    }

    @Override
    public final void bind(View view, Object obj) {
        // The bound object must be a ListElement; any other type throws ClassCastException before
        // any view is touched.
        final ListElement listElement = (ListElement) obj;
        ((TextView) view.findViewById(2131428103)).setText(2132082757);
        ((TextView) view.findViewById(2131428102)).setText(2132082756);
        ((ImageView) view.findViewById(2131428104)).setImageResource(2131230817);
        TextView textView = (TextView) view.findViewById(2131428101);
        textView.setText(2132082755);
        textView.setOnClickListener(this.appHelper.wrapClickListener(new ActionClickListener(listElement, 5), "biometric prompt enable"));
        view.findViewById(2131427613).setOnClickListener(this.appHelper.wrapClickListener(new ActionClickListener(listElement, 6), "Dismiss biometric prompt"));
    }
}
