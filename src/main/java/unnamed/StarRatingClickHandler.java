package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A star of the rating card: fills the stars up to this one, logs the rating (IN_APP_RATING,
 * "app_rating") and hands the answer to the home screen: kind 2 (1 to 3 stars) asks for feedback
 * (DismissEvent), kind 3 (4 or 5 stars) for the in-app review (PlaceholderEvent).
 */
public final class StarRatingClickHandler implements View.OnClickListener {
  private final StarRatingBinder binder;
  private final LinearLayout stars;
  private final int rating;
  private final int kind;

  public StarRatingClickHandler(StarRatingBinder binder, LinearLayout stars, int rating, int kind) {
    this.binder = binder;
    this.stars = stars;
    this.rating = rating;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    StarRatingBinder.setRatingStars(stars, rating);
    StackDetailAdapterFactory params = new StackDetailAdapterFactory(null, null);
    params.putAnalyticsString(0, Integer.toString(rating));
    binder.dataStore.logEventParams(AnalyticsEvent.IN_APP_RATING, params);
    EventBus.post(kind == 2 ? new DismissEvent() : new PlaceholderEvent(), view);
  }
}
