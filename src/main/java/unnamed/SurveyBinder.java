/*
 * Binds a survey prompt row with title, subtitle and open-button text fixed at construction. The
 * open and dismiss clicks are each wrapped by AppHelper under a label. Each builds an
 * ActionClickListener around the bound element, with code 8 for open and 9 for dismiss.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class SurveyBinder extends ElementBinder2 {
    public SurveyBinder(String openText, String subtitle, String title, AppHelper appHelper) {
        this.openText = openText;
        this.subtitle = subtitle;
        this.title = title;
        this.clickHandler = appHelper;
    }

    private final String openText;
    private final String subtitle;
    private final String title;
    private final AppHelper clickHandler;
    @Override
    public final View createView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(2131624037, viewGroup, false);
    }

    @Override
    public final void bind(View view, Object obj) {
        ListElement listElement = (ListElement) obj;
        ((TextView) view.findViewById(2131428103)).setText(this.title);
        ((TextView) view.findViewById(2131428102)).setText(this.subtitle);
        ((ImageView) view.findViewById(2131428104)).setImageResource(2131231031);
        TextView textView = (TextView) view.findViewById(2131428101);
        textView.setText(this.openText);
        // The bound element is captured in the listener, so a recycled row acts on the element it
        // now shows.
        textView.setOnClickListener(this.clickHandler.wrapClickListener(new ActionClickListener(listElement, 8), "survey open"));
        view.findViewById(2131427613).setOnClickListener(this.clickHandler.wrapClickListener(new ActionClickListener(listElement, 9), "survey dismiss"));
    }
}
