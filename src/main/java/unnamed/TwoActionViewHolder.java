package unnamed;

import android.view.View;

/**
 * A row of the account menu with two actions (e.g. a card's primary and secondary button): clicks
 * on each are logged against its own view (DispatchingOnClickListener kinds 4 and 5).
 */
public class TwoActionViewHolder extends LoggingViewHolder {
    public final View firstActionView;
    public final View secondActionView;

    public TwoActionViewHolder(View itemView, View firstActionView, View secondActionView) {
        super(itemView);
        this.firstActionView = firstActionView;
        this.secondActionView = secondActionView;
    }
}
