/*
 * Binds a five-star rating row with a dismiss control and five star buttons, each click wrapped
 * for tracing. Stars one to three share one handler variant and the low-rating label, and stars
 * four and five share another variant and the high-rating label. Each handler receives the row and
 * its star number. setRatingStars redraws the row to show a given rating.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class StarRatingBinder extends ElementBinder2 {
    public final AnalyticsLogger dataStore;
    public final EventDispatcher eventBus;
    private final AppHelper traceCreation;

    @Override
    public final View createView(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(2131624160, viewGroup, false);
        return inflate;
    }

    /** Shows the first {@code i} of the five stars as filled and tints all of them. */
    public static final void setRatingStars(LinearLayout linearLayout, int i) {
        for (int i3 = 0; i3 < 5; i3++) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(i3);
            // Worked case: i = 3 fills children 0, 1 and 2 and leaves 3 and 4 empty. An i of 0 or
            // below fills none, and 5 or more fills all. The row needs at least five ImageView
            // children.
            imageView.setImageResource(i3 < i ? 2131231064 : 2131231063);
            imageView.setColorFilter(imageView.getContext().getColor(2131099940));
        }
    }

    @Override
    public final void bind(View view, Object txt) {
        ListElement listElement = (ListElement) txt;
        // The dismiss listener gets this binder and the value 20, traced as "rating dismiss".
        view.findViewById(2131427614).setOnClickListener(
                traceCreation.wrapClickListener(new DialogClickListener(this, 20), "rating dismiss"));

        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131428232);

        for (int i = 0; i < 3; i++) {
            // Adding one makes the star number 1-based, so the leftmost star reports 1 and the
            // third reports 3.
            linearLayout.getChildAt(i).setOnClickListener(
                 traceCreation.wrapClickListener(new StarRatingClickHandler(this, linearLayout, i + 1, 2), "Click low star rating"));
        }
        for (int i = 3; i < 5; i++) {
            // The fourth and fifth stars report 4 and 5 with the other handler variant.
            linearLayout.getChildAt(i).setOnClickListener(
                 traceCreation.wrapClickListener(new StarRatingClickHandler(this, linearLayout, i + 1, 3), "Click high star rating"));
        }
    }

    public StarRatingBinder(AnalyticsLogger dataStore, EventDispatcher eventBus, AppHelper traceCreation, byte[] bytes) {
        this.dataStore = dataStore;
        this.eventBus = eventBus;
        this.traceCreation = traceCreation;
    }
}
